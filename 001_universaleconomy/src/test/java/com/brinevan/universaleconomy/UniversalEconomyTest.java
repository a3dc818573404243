/*
 * Tests that enabling the plug-in writes its config defaults, that balances are read from the
 * configured file and key, and that every change is saved to disk. Each test enables a fresh
 * plug-in after the config is deleted. It then checks results either through the plug-in or by
 * reading the storage file directly.
 */
package com.brinevan.universaleconomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class UniversalEconomyTest {
    /**
     * Shared with AbilitiesHookTest, which deletes and rewrites the same file.
     */
    static final File CONFIG = new File("plugins/UniversalEconomy/config.yml");
    /**
     * A new random UUID per test instance keeps each test's balance keys apart in the shared
     * storage file.
     */
    final Player player = Bukkit.join(UUID.randomUUID());

    /**
     * A new instance each time, so the config is read from disk again on each call, as after a
     * server restart.
     */
    static UniversalEconomy enable() {
        UniversalEconomy plugin = new UniversalEconomy();
        plugin.onEnable();
        return plugin;
    }

    /**
     * Loading before setting keeps the keys already in the file, so only this path changes.
     */
    static void write(File file, String path, Object value) throws IOException {
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
        yaml.set(path, value);
        yaml.save(file);
    }

    /**
     * Reads the default storage file at "<uuid>.money" directly, bypassing the plug-in, to prove a
     * change reached disk.
     */
    int balanceInFile() {
        return YamlConfiguration.loadConfiguration(new File("plugins/Essentials/config.yml")).getInt(player.getUniqueId() + ".money");
    }

    @Before
    public void removeConfig() {
        CONFIG.delete();
    }

    @Test
    public void enablingWritesDefaultsAndKeepsSetValues() throws IOException {
        enable();
        assertEquals("plugins/Essentials/config.yml", YamlConfiguration.loadConfiguration(CONFIG).getString("path"));
        CONFIG.delete();
        // Only "path" is preset, so the next enable must keep it and fill in the missing "value"
        // default.
        write(CONFIG, "path", "plugins/bank.yml");
        enable();
        YamlConfiguration written = YamlConfiguration.loadConfiguration(CONFIG);
        assertEquals("plugins/bank.yml", written.getString("path"));
        assertEquals("%uuid%.money", written.getString("value"));
    }

    @Test
    public void getMoneyReadsTheConfiguredFileAndKey() throws IOException {
        // The %uuid% in the path makes each player's balance live in its own file.
        write(CONFIG, "path", "plugins/players/%uuid%.yml");
        UniversalEconomy plugin = enable();
        write(new File("plugins/players/" + player.getUniqueId() + ".yml"), player.getUniqueId() + ".money", 70);
        assertEquals(70, plugin.getMoney(player));
        // A player with no file or key reads as 0.
        assertEquals(0, plugin.getMoney(Bukkit.join(UUID.randomUUID())));
    }

    @Test
    public void balanceChangesAreSaved() {
        UniversalEconomy plugin = enable();
        plugin.setMoney(player, 40);
        assertEquals(40, balanceInFile());
        plugin.addMoney(player, 15);
        assertEquals(55, plugin.getMoney(player));
        // 55 - 50 = 5 is allowed, so the call returns true and saves 5.
        assertTrue(plugin.removeMoney(player, 50));
        assertEquals(5, balanceInFile());
        // Removing 6 from 5 would go negative, so it returns false and the file stays at 5.
        assertFalse(plugin.removeMoney(player, 6));
        assertEquals(5, balanceInFile());
    }
}
