/*
 * Client-only entry point whose initializer is empty; the public log4j logger is the only other
 * member.
 */
package works.nuty.calcite;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Environment(EnvType.CLIENT)
public class CalciteModClient implements ClientModInitializer {
    public static Logger LOGGER = LogManager.getLogger("calcite");

    @Override
    public void onInitializeClient() {
    }
}
