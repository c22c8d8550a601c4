/*
 * Prints the app's and StandOut's window ids in hex, looks up SignInButton's colorScheme through
 * its styleable index next to R.attr.colorScheme, and prints the C2D_MESSAGE permission string.
 */
import com.sk.stickynotes.Manifest;
import com.sk.stickynotes.R;

/** Reads a few constants as the app's code and the StandOut library's code would. */
public class ReadConstants {
    public static void main(String[] args) {
        System.out.printf("app R.id.window:           0x%08x%n", R.id.window);
        System.out.printf("StandOut R.id.window:      0x%08x%n", wei.mark.standout.R.id.window);
        // The styleable constant is an index into the attribute array, so this reads the attribute
        // id stored at that position.
        int colorScheme = R.styleable.SignInButton[R.styleable.SignInButton_colorScheme];
        System.out.printf("SignInButton colorScheme:  0x%08x (R.attr.colorScheme 0x%08x)%n", colorScheme, R.attr.colorScheme);
        System.out.println("C2D_MESSAGE permission:    " + Manifest.permission.C2D_MESSAGE);
    }
}
