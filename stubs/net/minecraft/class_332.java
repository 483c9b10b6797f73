// Stand-in for Minecraft's DrawContext: paints fills and text into an image with Java2D. The game's
// item art is not here, so an item is drawn as a blank 16 px placeholder.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public final class class_332 {
    private final Graphics2D g;

    public class_332(BufferedImage image) {
        g = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int argb, boolean shadow) {
        g.setFont(textRenderer.font);
        g.setColor(new Color(argb, true));
        g.drawString(text, x, y + textRenderer.metrics.getAscent());
    }
}
