/*
 * Registers a layer definition for each of the six elytra models during client setup, pairing each
 * model's LAYER_LOCATION with its createBodyLayer. Each model's constructor later receives the
 * part tree baked from the definition stored under its own location. A model with no entry here
 * has no layer to bake from.
 */
package net.allatix.moreelytras.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.allatix.moreelytras.client.model.Modeldiamondelytra;
import net.allatix.moreelytras.client.model.Modelemeraldelytra;
import net.allatix.moreelytras.client.model.Modelgoldenelytra;
import net.allatix.moreelytras.client.model.Modelironelytra;
import net.allatix.moreelytras.client.model.Modelnetheriteelytra;
import net.allatix.moreelytras.client.model.Modeltntelytra;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MoreElytrasModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factories are passed as method references, so this method builds no mesh itself and
		// only records what to call.
		event.registerLayerDefinition(Modeldiamondelytra.LAYER_LOCATION, Modeldiamondelytra::createBodyLayer);
		event.registerLayerDefinition(Modeltntelytra.LAYER_LOCATION, Modeltntelytra::createBodyLayer);
		event.registerLayerDefinition(Modelironelytra.LAYER_LOCATION, Modelironelytra::createBodyLayer);
		event.registerLayerDefinition(Modelnetheriteelytra.LAYER_LOCATION, Modelnetheriteelytra::createBodyLayer);
		event.registerLayerDefinition(Modelgoldenelytra.LAYER_LOCATION, Modelgoldenelytra::createBodyLayer);
		event.registerLayerDefinition(Modelemeraldelytra.LAYER_LOCATION, Modelemeraldelytra::createBodyLayer);
	}
}
