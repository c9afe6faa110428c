// Stand-in for the Bukkit API's YamlConfiguration, not the real one.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

import com.google.common.io.Files;

public class YamlConfiguration extends FileConfiguration {
	/** Reads the file; a missing or empty one gives an empty configuration, as on the real server. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try(Reader in = Files.newReader(file, StandardCharsets.UTF_8)) {
			// Invalid YAML throws here; Bukkit logs it and loads empty.
			Map<String, Object> root = new Yaml().load(in);
			if(root != null) config.root = root;
		} catch(IOException e) { // no file
		}
		return config;
	}
}
