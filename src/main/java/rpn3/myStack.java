/*
 * Wraps a raw java.util.Stack so callers push and pop Integer values through capitalized methods.
 */
package rpn3;

import java.util.Stack;

// myStack keeps its numbers on a Java stack
public class myStack extends Stack {
  public myStack() {
    super();
  }

  public void Push(Integer c) {
    this.push(c);
  }

  /**
   * An empty stack yields 0 instead of throwing, so a popped 0 can't be told apart from emptiness
   * without checking Empty first.
   */
  public Integer Pop() {
    if (!this.empty()) {
      return (Integer) this.pop();
    }
    else
      return 0;
  }

  public void Clear() {
    while (!this.Empty()) {
      this.Pop();
    }
  }

  public boolean Empty() {
    return this.empty();
  }

  public boolean Full() {
    return false;
  }
}
