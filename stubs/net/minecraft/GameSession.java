// Stand-in for the game's main loop: a creative client with a 427 x 240 scaled window, driven by
// typed commands (one a line) in place of a player's keyboard and mouse.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.function.Consumer;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public final class GameSession implements Consumer<String> {
    private static final int HOTBAR_BG = 0xFF2B2B2B;

    private final PrintStream out;
    private final class_310 client;

    public GameSession(PrintStream out) {
        this.out = out;
        client = new class_310(new class_1041(427, 240), new class_746(new class_634(out)));
    }

    @Override
    public void accept(String line) {
        String[] word = line.trim().split("\\s+");
        class_746 player = client.field_1724;
        class_1661 inventory = player.method_31548();
        try {
            switch (word[0]) {
                case "creative", "survival" -> player.creative = word[0].equals("creative");
                case "give" -> give(inventory, word[1], word.length > 2 ? Integer.parseInt(word[2]) : 1);
                case "slot" -> inventory.selectedSlot = hotbarSlot(Integer.parseInt(word[1]));
                case "press", "release" -> class_304.setKeyPressed(letterKey(word[1]), word[0].equals("press"));
                case "scroll" -> client.mouse.method_1598(0L, 0, Double.parseDouble(word[1]));
                case "tick" -> {
                    for (int i = word.length > 1 ? Integer.parseInt(word[1]) : 1; i > 0; i--) {
                        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                    }
                }
                case "screen" -> client.field_1755 = switch (word[1]) {
                    case "open" -> new class_437();
                    case "close" -> null;
                    default -> throw new IllegalArgumentException(word[1]);
                };
                case "hud" -> hud(word[1], inventory);
                case "hotbar" -> {
                    out.println("selected: " + inventory.selectedSlot);
                    for (int i = 0; i < class_1661.HOTBAR_SIZE; i++) {
                        if (!inventory.method_5438(i).method_7960()) out.println("slot " + i + ": " + inventory.method_5438(i));
                    }
                }
                default -> throw new IllegalArgumentException(word[0]);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            out.println("unknown command: " + line);
        }
    }

    private void give(class_1661 inventory, String path, int count) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        class_1792 item = class_7923.field_41178.method_63535(id);
        if (!id.equals(class_7923.field_41178.method_10221(item))) {
            out.println("unknown item: " + path);
        } else {
            inventory.method_5447(inventory.selectedSlot, new class_1799(item, count));
        }
    }

    private static int hotbarSlot(int slot) {
        if (slot < 0 || slot >= class_1661.HOTBAR_SIZE) throw new IndexOutOfBoundsException(slot);
        return slot;
    }

    /** GLFW's code for a letter key is its upper-case character. */
    private static int letterKey(String key) {
        if (key.length() != 1 || !Character.isLetter(key.charAt(0))) throw new IllegalArgumentException(key);
        return Character.toUpperCase(key.charAt(0));
    }

    /** One frame: the plain hotbar as the game draws it, then every HUD callback. */
    private void hud(String file, class_1661 inventory) {
        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        class_332 context = new class_332(image);
        context.method_25294(0, 0, width, height, 0xFF6F8FAF);   // where the world would be
        int left = width / 2 - 91;
        int top = height - 22;
        context.method_25294(left, top, left + 182, height, HOTBAR_BG);
        int ring = left - 1 + inventory.selectedSlot * 20;
        context.method_25294(ring, top - 1, ring + 24, height, 0xFFFFFFFF);
        context.method_25294(ring + 2, top + 1, ring + 22, height - 2, HOTBAR_BG);
        for (int i = 0; i < class_1661.HOTBAR_SIZE; i++) {
            if (!inventory.method_5438(i).method_7960()) context.method_51427(inventory.method_5438(i), left + 3 + i * 20, top + 3);
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        try {
            ImageIO.write(image, "png", new File(file));
            out.println("wrote " + file);
        } catch (IOException e) {
            out.println("cannot write " + file + ": " + e.getMessage());
        }
    }
}
