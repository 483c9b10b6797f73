// Stand-in for Minecraft's TextRenderer: measures text in the font the DrawContext stand-in paints.
package net.minecraft;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public final class class_327 {
    final Font font = new Font(Font.MONOSPACED, Font.PLAIN, 8);
    final FontMetrics metrics =
            new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);

    public int method_1727(String text) {
        return metrics.stringWidth(text);
    }
}
