/*
 * Checks that the plug-in registers with AdvancedAbilities under the name UniversalEconomy only
 * when hooks.advancedAbilities is true in its config. It also checks that the registered economy
 * reads and withdraws the same balance the plug-in keeps. The first enable runs with no config;
 * the second runs after the flag is set to true.
 */
package com.brinevan.universaleconomy;

import static com.brinevan.universaleconomy.UniversalEconomyTest.CONFIG;
import static com.brinevan.universaleconomy.UniversalEconomyTest.enable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import be.multicodeproxy.advancedabilities.api.economy.RegisterEconomy;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Test;

public class AbilitiesHookTest {
    @Test
    public void economyIsRegisteredOnlyWhenHookedAndServesBalanceAndWithdraw() throws IOException {
        // With no config, enable writes the defaults, so the flag read back is the default false,
        // rendered as the string "false".
        CONFIG.delete();
        enable();
        assertEquals("false", YamlConfiguration.loadConfiguration(CONFIG).getString("hooks.advancedAbilities"));
        assertNull(RegisterEconomy.getEconomy("UniversalEconomy"));

        // This write keeps the defaults already saved and turns only the hook on before the second
        // enable.
        UniversalEconomyTest.write(CONFIG, "hooks.advancedAbilities", true);
        UniversalEconomy plugin = enable();
        Player player = Bukkit.join(UUID.randomUUID());
        plugin.setMoney(player, 30);
        RegisterEconomy economy = RegisterEconomy.getEconomy("UniversalEconomy");
        assertEquals(30, economy.playerMoney(player.getUniqueId()));
        // Withdrawing 12 of 30 leaves 18 when read through the plug-in, so both views share one
        // balance.
        economy.withdrawMoney(player.getUniqueId(), 12);
        assertEquals(18, plugin.getMoney(player));
    }
}
