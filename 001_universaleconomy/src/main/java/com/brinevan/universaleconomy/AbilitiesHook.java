/*
 * Bridges the abilities economy API to UniversalEconomy, resolving UUIDs to online players and
 * delegating to the plugin singleton.
 */
package com.brinevan.universaleconomy;

import be.multicodeproxy.advancedabilities.api.economy.RegisterEconomy;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class AbilitiesHook extends RegisterEconomy {
    public AbilitiesHook(Plugin plugin, String economy_name) {
        super(plugin, economy_name);
    }

    @Override
    public int playerMoney(UUID player_uuid) {
        // Bukkit.getPlayer returns null for offline players, so the UUID must belong to an online
        // player.
        return UniversalEconomy.getInstance().getMoney(Bukkit.getPlayer(player_uuid));
    }

    @Override
    public void withdrawMoney(UUID player_uuid, int withdraw_money) {
        UniversalEconomy.getInstance().removeMoney(Bukkit.getPlayer(player_uuid), withdraw_money);
    }
}
