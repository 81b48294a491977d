package rpn3;

import acm.program.ConsoleProgram;

public class RPN3 extends ConsoleProgram {
	public static void main(String[] args) {
		new RPN3().start(args);
	}

	public void run() {
		myStack theStack = new myStack();
		setTitle("RPN Calculator");
		setFont("*-*-24");
		println("RPN calculator\n");
		
		int theLength = 0; // size of input string
		char theNextChar = '\0'; // next character from the string
		int whereAmI = 0; // index into the current string
		String myBuffer = ""; // where we store stuff
		Integer theNumber = 0; // number to push onto the stack 
		
		boolean quitMe = false;
		while(!quitMe) {
			// -----------------------------------------
			// Step 1: get a character
			// -----------------------------------------
			while(myBuffer.length()==0) {
				myBuffer = readLine("> ");
				
				whereAmI = 0;
				theLength = myBuffer.length();
			}
			// whereAmI always indexes a non-empty buffer here, because the loop above refills
			// until a line with at least one character arrives.
			theNextChar = myBuffer.charAt(whereAmI++);
			
			// if last char has been read, empty the buffer
			if(whereAmI==theLength) {
				myBuffer = "";
			}
			
			// Reset so each number starts from zero, e.g. "42" builds 0*10+4 = 4, then 4*10+2 =
			// 42.
			theNumber = 0;
					
			// A 'q' as the first character of a token ends the loop at once, so the end message
			// prints without going through processInput.
			if (theNextChar=='q') {
				break;
			} else if('0' <= theNextChar && theNextChar <= '9') {
				// OK so process a number (may be more than one digit)
				while('0' <= theNextChar && theNextChar <= '9') {
					// Digits are folded in decimal; a long run of digits overflows int silently.
					theNumber = 10*theNumber + theNextChar - '0';
					// The end of the line ends the number, as a space does.
					if(myBuffer.length()==0) {
						break;
					}
					theNextChar = myBuffer.charAt(whereAmI++);
					
					// == theLength? empty the string
					if(whereAmI==theLength) {
						myBuffer = "";
					}
					
				} // reached the end of this number
				// The character that ended the number is not consumed by this push; it still goes
				// to processInput, so "3+" pushes 3 and then adds.
				theStack.Push(theNumber);
			} // char was a number
			
			// -----------------------------------------
			// Step 2: process this character
			// -----------------------------------------
			quitMe = processInput(theNextChar, theStack);
		}
		println(".:: Program has ended ::.");
	} // run method
	
	// -----------------------------------------
	// process input
	// -----------------------------------------
	private boolean processInput(char theNextChar, myStack theStack) {
		// Characters with no case, such as spaces, fall through and are ignored.
		switch(theNextChar) {
		case '+':
			// Binary operators put the lone value back when only one number is present, so the
			// stack is unchanged.
			if(!theStack.Empty()) {
				int p1 = theStack.Pop();
				if(!theStack.Empty()) {
					int p2 = theStack.Pop();
					theStack.Push(p1 + p2);
				} else {
					println("Stack had just one #, leaving it on");
					theStack.Push(p1);
				}
			} else {
				println("Stack is Empty");
			}
			break;
		case '-':
			if(!theStack.Empty()) {
				int p1 = theStack.Pop();
				if(!theStack.Empty()) {
					int p2 = theStack.Pop();
					// Order matters: p1 is the top item, so "5 3 -" gives 5-3 = 2.
					theStack.Push(p2-p1);
				} else {
					println("Stack had just one #, leaving it on");
					theStack.Push(p1);
				}
			} else {
				println("Stack is Empty");
			}
			break;
		case '*':
			if(!theStack.Empty()) {
				int p1 = theStack.Pop();
				if(!theStack.Empty()) {
					int p2 = theStack.Pop();
					theStack.Push(p1*p2);
				} else {
					println("Stack had just one #, leaving it on");
					theStack.Push(p1);
				}
			} else {
				println("Stack is Empty");
			}
			break;
		case '/':
			if(!theStack.Empty()) {
				int p1 = theStack.Pop();
				if(!theStack.Empty()) {
					int p2 = theStack.Pop();
					// A zero on top can't divide, so both numbers go back; "7 2 /" gives 3.
					if(p1==0) {
						println("Can't divide by 0, leaving them on");
						theStack.Push(p2);
						theStack.Push(p1);
					} else {
						theStack.Push(p2/p1);
					}
				} else {
					println("Stack had just one #, leaving it on");
					theStack.Push(p1);
				}
			} else {
				println("Stack is Empty");
			}
			break;
		case '%':
			if(!theStack.Empty()) {
				int p1 = theStack.Pop();
				if(!theStack.Empty()) {
					int p2 = theStack.Pop();
					if(p1==0) {
						println("Can't divide by 0, leaving them on");
						theStack.Push(p2);
						theStack.Push(p1);
					} else {
						theStack.Push(p2 % p1);
					}
				} else {
					println("Stack had just one #, leaving it on");
					theStack.Push(p1);
				}
			} else {
				println("Stack is Empty");
			}
			break;
		case 'm':
		case 'M': // Unary minus
			if(!theStack.Empty()) {
				int p1 = theStack.Pop();
				p1=-p1;
				theStack.Push(p1);
			} else {
				println("Stack is Empty");
			}
			break;
		case 'r':
		case 'R':
			if(!theStack.Empty()) {
				int p1 = theStack.Pop();
				if(!theStack.Empty()) {
					int p2 = theStack.Pop();
					theStack.Push(p1);
					theStack.Push(p2);
				} else {
					println("Stack had just one #, leaving it on");
					theStack.Push(p1);
				}
			} else {
				println("Stack is Empty");
			}
	break;
		case 'd':
		case 'D':
			if(!theStack.Empty()) {
				int p1 = theStack.Pop();
				theStack.Push(p1);
				theStack.Push(p1);
			} else {
				println("Stack is Empty");
			}
			break;
		case 'p':
		case 'P':
			printTop(theStack);
			break;
		case 'n':
		case 'N': {
				printTop(theStack);
				// printTop leaves the value on, so this pop is what removes it; on an empty stack
				// Pop returns 0 and nothing changes.
				theStack.Pop();
				break;
			}

		case 'f':
		case 'F':
			showAll(theStack);
			break;

		case 'c':
		case 'C':
			theStack.Clear();
			println(".:: Stack has been cleared ::.");
			break;

		case 'q':
		case 'Q':
			return true;
			
		case 'h':
		case 'H':
		case '?':
			printHelp();
			break;

		} // of switch statement
		
		return false;
	} // of processInput
	
	// -----------------------------------------
	// Print out the help menu
	// -----------------------------------------
	private void printHelp() {
			println();
			println(".:: Help Menu ::.");
			println();
			println("+  Add top two items");
			println("*  Multiply the top two items");
			println("-  Subtract the top item from the next item");
			println("/  Integer divide the second item by the top item");
			println("%  Find the integer remainder when dividing #2 by #1");
			println("m  Unary minus -- negate the top item");
			println("r  Exchange top two items");
			println("d  Duplicate top item on stack");
			println("p  Print the top item of stack");
			println("n  Print top item and remove it");
			println("f  Print all the contents of stack and leave intact");
			println("c  Clear the stack");
			println("q  Quit");
			println("h  Help Menu");
			println("?  Help Menu");
	}
	
	private void printTop(myStack theStack) {
		if(!theStack.Empty()) {
			Integer num = theStack.Pop();
			println(num);
			theStack.Push(num);
		} else {
			println("Stack is Empty");
		}
	}
	
	// -----------------------------------------
	// Recursive function that pops all nums, prints, then pushes again.
	// Base case: if it is empty, print # and return
	// Pushes happen in reverse order of the pops, so the stack is restored
	//  1          1
	//  2          2
	//  3  ---->   3
	// -----------------------------------------
	private void showAll(myStack theStack) {
		if(!theStack.Empty()) {
			Integer value = theStack.Pop();
			print(value + " ");
			showAll(theStack);
			theStack.Push(value);
		} else {
			println("#");
		}
	}
}
