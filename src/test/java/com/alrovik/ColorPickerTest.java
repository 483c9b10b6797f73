package com.alrovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import javax.imageio.ImageIO;
import net.fabricmc.loader.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each feature run as the start runs it: the loader stand-in, the woven mixin, typed commands. */
class ColorPickerTest {
    private static final int SKY = 0xFF6F8FAF;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Consumer<String> game;

    @BeforeEach
    void newGame() throws Exception {
        game = StandInLoader.newSession(new PrintStream(printed, true));
        run("release V", "tick 6");   // no picker left open by an earlier test
    }

    private List<String> run(String... commands) {
        printed.reset();
        for (String command : commands) game.accept(command);
        return printed.toString().lines().toList();
    }

    /** A ColorPickerState accessor, read in the class loader the game runs in. */
    private Object picker(String accessor) throws Exception {
        return game.getClass().getClassLoader().loadClass("com.alrovik.ColorPickerState").getMethod(accessor).invoke(null);
    }

    @Test
    void loadWeavesTheMixinAndCallsTheEntrypoint() throws Exception {
        ClassLoader loader = game.getClass().getClassLoader();
        assertTrue(Arrays.stream(loader.loadClass("net.minecraft.class_312").getDeclaredMethods())
                .anyMatch(m -> m.getName().endsWith("alrovik$onMouseScroll")));
        assertNotNull(loader.loadClass("com.alrovik.AlrovikMod").getField("COLOR_PICKER_KEY").get(null));
    }

    @Test
    void pickerOpensOnlyInCreativeWithADyedBlock() throws Exception {
        run("give red_wool 32", "press V", "tick");
        assertEquals(true, picker("isActive"));
        assertEquals(2, picker("getSelectedIndex"));   // Red
        String[][] refused = {{"survival", "give red_wool"}, {}, {"give terracotta"}, {"give red_glazed_terracotta"}};
        for (String[] setup : refused) {
            newGame();
            run(setup);
            run("press V", "tick");
            assertEquals(false, picker("isActive"), String.join(", ", setup));
        }
    }

    @Test
    void wheelWrapsTheColourWhileOpenAndMovesTheSlotWhenClosed() throws Exception {
        run("give black_wool 8", "press V", "tick", "scroll -1");
        assertEquals(15, picker("getSelectedIndex"));  // White
        assertEquals("selected: 0", run("hotbar").get(0), "the wheel leaves the hotbar alone");
        run("scroll 1");
        assertEquals(0, picker("getSelectedIndex"));   // Black again
        assertEquals(List.of(), run("release V", "tick"), "the colour held: nothing sent");
        assertEquals(List.of("selected: 0", "slot 0: minecraft:black_wool x8"), run("hotbar"));
        assertEquals("selected: 8", run("scroll 1", "hotbar").get(0));
    }

    @Test
    void releaseSwapsTheCapturedSlotInEveryFamily() throws Exception {
        for (String family : List.of("wool", "terracotta", "concrete", "concrete_powder", "stained_glass", "stained_glass_pane")) {
            newGame();
            run("slot 2", "give red_" + family + " 32", "press V", "tick", "scroll 1", "slot 5");
            assertEquals(List.of("sent: creative slot 38 minecraft:orange_" + family + " x32"), run("release V", "tick"));
            assertEquals(List.of("selected: 5", "slot 2: minecraft:orange_" + family + " x32"), run("hotbar"));
        }
    }

    @Test
    void openingAScreenAppliesTheColour() {
        run("give red_wool 32", "press V", "tick", "scroll 1", "screen open");
        assertEquals(List.of("sent: creative slot 36 minecraft:orange_wool x32"), run("tick"));
    }

    @Test
    void hudPanelSitsOverThePickersSlotAndFadesInSixTicks(@TempDir Path dir) throws Exception {
        // Slot 3's centre is x 192, so the 36 px bordered panel starts at x 174; its top is 159 px up.
        run("slot 3", "give red_wool", "press V", "tick 5", "slot 0");
        assertNotEquals(0xFF5865F2, pixel(dir, 174, 81));
        run("tick");
        assertEquals(0xFF5865F2, pixel(dir, 174, 81));
        assertEquals(0xFFFFFFFF, pixel(dir, 179, 134), "ring of the middle slot");
        run("release V", "tick 5");
        assertNotEquals(SKY, pixel(dir, 174, 81));
        run("tick");
        assertEquals(SKY, pixel(dir, 174, 81));
    }

    private int pixel(Path dir, int x, int y) throws Exception {
        Path frame = dir.resolve("frame.png");
        assertEquals(List.of("wrote " + frame), run("hud " + frame));
        return ImageIO.read(frame.toFile()).getRGB(x, y);
    }
}
