/*
 * These tests run the calculator end to end by feeding it scripted keystrokes and checking the
 * exact text it prints. The type helper swaps the standard streams, runs main, restores them, and
 * returns the captured output for string matching.
 */
package rpn3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

// Each test types lines at the calculator as main starts it, and reads back what it printed.
class RPN3Test {
	private static String type(String lines) {
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true));
		try {
			RPN3.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests on the real console even when main throws.
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		// Normalising the platform line separator lets the expected strings use "\n" on every OS.
		return out.toString().replace(System.lineSeparator(), "\n");
	}

	@Test
	void startsAndQuits() {
		String ended = "RPN calculator\n\n> .:: Program has ended ::.\n";
		// The trailing "5" checks that input after q is ignored: nothing more is printed after the
		// end message.
		assertEquals(ended, type("q\n5\n"));
		assertEquals(ended, type("Q\n5\n"));
	}

	@Test
	void readsNumbers() {
		// f lists the stack top first and ends with "#", so "12 345" shows as "345 12 #".
		assertTrue(type("12 345\nf\n").contains("> 345 12 #\n"));
	}

	@Test
	void endsANumberAtTheEndOfALine() {
		String out = type("3\n4\n+\np\n");
		assertTrue(out.contains("> 7\n"));
		assertFalse(out.contains("Stack had just one #"));
		assertTrue(type("12\np\n").contains("> 12\n"));
	}

	@Test
	void doesArithmetic() {
		// One line holds all the commands, and p prints after each operation; 7 / 2 and 7 % 2 give
		// 3 and 1, as in integer arithmetic.
		assertTrue(type("3 4 + p 3 4 * p 7 2 - p 7 2 / p 7 2 % p\n").contains("> 7\n12\n5\n3\n1\n"));
		for (char command : "/%".toCharArray()) {
			assertTrue(type("7 0 " + command + " f\n").contains("> Can't divide by 0, leaving them on\n0 7 #\n"),
					"command " + command);
		}
	}

	@Test
	void negates() {
		assertTrue(type("5 m p\n").contains("> -5\n"));
	}

	@Test
	void swapsDuplicatesAndClears() {
		assertTrue(type("1 2 r f d f c f\n")
				.contains("> 1 2 #\n1 1 2 #\n.:: Stack has been cleared ::.\n#\n"));
	}

	@Test
	void printsTopRemovesItAndShowsAll() {
		// p prints 2 and leaves it on; n prints it again and removes it, so f then shows only "1
		// #".
		assertTrue(type("1 2 p n f\n").contains("> 2\n2\n1 #\n"));
	}

	@Test
	void showsHelp() {
		for (char command : "h?".toCharArray()) {
			assertTrue(type(command + "\n").contains("> \n.:: Help Menu ::.\n"), "command " + command);
		}
	}

	@Test
	void leavesALoneNumberOn() {
		for (char command : "+-*/%r".toCharArray()) {
			assertTrue(type("5 " + command + " f\n").contains("> Stack had just one #, leaving it on\n5 #\n"),
					"command " + command);
		}
	}

	@Test
	void saysWhenTheStackIsEmpty() {
		for (char command : "+-*/%mrdp".toCharArray()) {
			assertTrue(type(command + "\n").contains("> Stack is Empty\n"), "command " + command);
		}
		assertTrue(type("n f\n").contains("> Stack is Empty\n#\n"));
	}
}
