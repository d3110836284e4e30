/*
 * Four commands: start or stop input and show or hide the keyboard.
 */
package unnamed;

public enum KeyboardCommand {
   StartInput,
   StopInput,
   ShowKeyboard,
   HideKeyboard;
}
