/*
 * Runs each balance operation once for the player whose UUID is args[0], using the amount in
 * args[1], and prints the balance after each. If the config enables the AdvancedAbilities hook, it
 * also withdraws through that registry.
 */
package com.brinevan.universaleconomy.example;

import be.multicodeproxy.advancedabilities.api.economy.RegisterEconomy;
import com.brinevan.universaleconomy.UniversalEconomy;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/** Plays the server's part: enables the plug-in, lets a player join, then calls each job. */
public class Example {
    public static void main(String[] args) {
        UniversalEconomy economy = new UniversalEconomy();
        economy.onEnable();
        // args[0] must parse as a UUID and args[1] as an int, or these lines throw.
        Player player = Bukkit.join(UUID.fromString(args[0]));
        int amount = Integer.parseInt(args[1]);
        System.out.println("getMoney: " + economy.getMoney(player));
        economy.addMoney(player, amount);
        System.out.println("after addMoney: " + economy.getMoney(player));
        // Removes exactly the amount just added, so it succeeds whenever the starting balance was
        // not negative.
        System.out.println("removeMoney: " + economy.removeMoney(player, amount) + ", balance " + economy.getMoney(player));
        economy.setMoney(player, amount);
        System.out.println("after setMoney: " + economy.getMoney(player));
        // This is null when the hook is off in the config, so the withdraw step is skipped.
        RegisterEconomy abilities = RegisterEconomy.getEconomy("UniversalEconomy");
        if (abilities != null) {
            abilities.withdrawMoney(player.getUniqueId(), amount);
            System.out.println("AdvancedAbilities, after withdrawMoney: " + abilities.playerMoney(player.getUniqueId()));
        }
    }
}
