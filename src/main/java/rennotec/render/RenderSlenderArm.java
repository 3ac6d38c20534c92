/*
 * Draws an EntitySlenderArm as one stretched, enderman-textured box placed at its owner. One
 * static model holds the box, and every renderer instance uses it. Each frame sets the colour and
 * calls func_179094_E. It then translates to the owner, rotates by two interpolated angles, scales
 * the long axis by half the entity's dist, renders the box and calls func_179121_F. An entity with
 * no owner draws nothing.
 */
package rennotec.render;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import rennotec.entity.EntitySlenderArm;

public class RenderSlenderArm extends Render<EntitySlenderArm> {

	public RenderSlenderArm(RenderManager renderManagerIn) {
		super(renderManagerIn);
	}

	public static ModelEnderArm enderArm = new ModelEnderArm();
	private static final ResourceLocation ENDERMAN_TEXTURES = new ResourceLocation("textures/entity/enderman/enderman.png");

	public static class ModelEnderArm extends ModelBase {

		public ModelRenderer bipedRightArm;

		public ModelEnderArm() {
			this.bipedRightArm = new ModelRenderer(this, 56, 0);
			// The box is 2 by 30 by 2, with its 30-unit side on y, which is the only axis scaled
			// at render time.
			this.bipedRightArm.func_78790_a(0.0F, 0.0F, 0.0F, 2, 30, 2, 0.0F);
			this.bipedRightArm.func_78793_a(-1.0F, 0.0F, -1.0F);
		}
	}

	@Override
	public void func_76986_a(EntitySlenderArm entity, double x, double y, double z, float entityYaw, float partialTicks) {
		this.func_180548_c(entity);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179094_E();


		Entity owner = entity.owner;
		// The early return still calls func_179121_F, keeping it paired with the func_179094_E
		// call above.
		if(owner == null) {
			GlStateManager.func_179121_F();
			return;
		}

		// Subtracting the entity-to-owner offset moves the origin to the owner. For example, with
		// the entity at x 10, the owner at 7 and a render x of 3, the translation is 0.
		GlStateManager.func_179137_b(x - (entity.field_70165_t - owner.field_70165_t), y - (entity.field_70163_u - owner.field_70163_u), z - (entity.field_70161_v - owner.field_70161_v));
		// This blends the previous and current angles by partialTicks: 0 and 90 at 0.5 gives 45,
		// and then 90 is subtracted to give -45 about y.
		GlStateManager.func_179114_b(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);

		// Half of dist is used, so a dist of 4 doubles the box's 30-unit length to 60 before the
		// 0.0625 factor.
		float scale = (float)(entity.dist / 2.0);

		// Only y is stretched, so the arm keeps its 2-unit thickness. This call sits inside the
		// func_179094_E and func_179121_F pair.
		GL11.glScalef(1, scale, 1);

		enderArm.bipedRightArm.func_78785_a(0.0625F);

		GlStateManager.func_179121_F();
	}

	@Override
	@Nullable
	protected ResourceLocation func_110775_a(EntitySlenderArm entity) {
		return ENDERMAN_TEXTURES;
	}
}
