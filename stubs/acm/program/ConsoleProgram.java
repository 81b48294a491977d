// A stand-in for the ACM Java library's ConsoleProgram, which no registry here serves.
// It runs the program on the terminal: it reads standard input and writes to standard output.
package acm.program;

import java.util.Scanner;

public abstract class ConsoleProgram {
	// Thrown by readLine at the end of standard input; start catches it, so the program ends
	// as it does when its console window is closed.
	private static class EndOfInput extends RuntimeException {
	}

	private final Scanner input = new Scanner(System.in);

	public abstract void run();

	public void start(String[] args) {
		try {
			run();
		} catch (EndOfInput e) {
			// no more input: the program ends here
		}
	}

	// A terminal has no title or font to set.
	public void setTitle(String title) {
	}

	public void setFont(String font) {
	}

	public void print(Object value) {
		System.out.print(value);
	}

	public void println(Object value) {
		System.out.println(value);
	}

	public void println() {
		System.out.println();
	}

	public String readLine(String prompt) {
		print(prompt);
		if (!input.hasNextLine()) {
			throw new EndOfInput();
		}
		return input.nextLine();
	}
}
