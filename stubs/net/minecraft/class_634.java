// Stand-in for Minecraft's ClientPlayNetworkHandler: there is no server here, so each packet it is
// sent is printed.
package net.minecraft;

import java.io.PrintStream;

public final class class_634 {
    private final PrintStream out;

    public class_634(PrintStream out) {
        this.out = out;
    }

    public void method_52787(Object packet) {
        out.println("sent: " + packet);
    }
}
