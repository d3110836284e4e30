/*
 * Prints details of one Display into a TextPrinter, and the byte mode chooses what is printed.
 * Mode 0 writes labelled rows for the available, ratio and, on newer SDKs, highest-ratio data
 * through DisplayPrinter. Any other mode writes the current rotation in degrees. The printer
 * arrives as the untyped argument, and Unit is returned in every case.
 */
package unnamed;

import android.os.Build;
import android.view.Display;
import kotlin.Unit;

public final class DisplayInfoLambda implements Consumer {
    public final byte mode;
    public final Display display;

    public DisplayInfoLambda(Display display, byte b) {
        this.mode = b;
        this.display = display;
    }

    @Override // unnamed.Consumer
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Display display = this.display;
        TextPrinter printer = (TextPrinter) obj;
        switch (b) {
            case 0:
                printer.append('\n');
                printer.print("***Available***: ");
                DisplayPrinter.printAvailable(display, printer);
                // Each value is followed by two spaces and then a newline, so the next label
                // starts on its own line.
                printer.append("  ");
                printer.append('\n');
                printer.print("***Ratio***: ");
                DisplayPrinter.printRatio(display, printer);
                printer.append("  ");
                printer.append('\n');
                // The highest-ratio row is added only when the running SDK level is 36 or above;
                // on older devices the output ends after the ratio row.
                if (Build.VERSION.SDK_INT >= 36) {
                    printer.print("***Highest ratio***: ");
                    DisplayPrinter.printHighestRatio(display, printer);
                    printer.append("  ");
                    printer.append('\n');
                }
                break;
            default:
                // Rotation values 0 to 3 map to quarter turns; for example, a rotation of 2 prints
                // 180°.
                switch (display.getRotation()) {
                    case 0:
                        printer.print("0°");
                        break;
                    case 1:
                        printer.print("90°");
                        break;
                    case 2:
                        printer.print("180°");
                        break;
                    case 3:
                        printer.print("270°");
                        break;
                    default:
                        // Any other rotation value is printed as "Unknown (" followed by the
                        // number, and printWithClosingParen finishes the text.
                        PrintUtils.printWithClosingParen(printer, "Unknown (" + display.getRotation());
                        break;
                }
        }
        return unit;
    }
}
