// Stand-in for the Minecraft server API: loads a YAML file with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    /** A missing or empty file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        if (file.exists()) {
            try {
                Map<Object, Object> root = new Yaml().load(Files.readString(file.toPath()));
                if (root != null) {
                    configuration.root = root;
                }
            } catch (IOException e) {
                // Bukkit logs read errors instead; this stub throws.
                throw new UncheckedIOException(e);
            }
        }
        return configuration;
    }
}
