/*
 * Logs one info message when the mod's common initializer runs and does nothing else.
 */
package works.nuty.calcite;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalciteMod implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("calcite");

	@Override
	public void onInitialize() {
		LOGGER.info("Calcite initialized!");
	}
}
