/*
 * Shared between MineballMod and the elements: during construction each element writes suppliers
 * into the four public lists. MineballMod later reads those lists in its registry handlers and
 * calls init on the sorted elements at common setup. No registry object is built until a
 * supplier's get() runs.
 */
package net.mcreator.mineball;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MineballModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Builds every class the scan data shows tagged with ModElement.Tag, in sortid order, then lets
	 * each fill the lists above.
	 */
	public MineballModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
						// A tagged class needs a public constructor that takes
						// MineballModElements; if it lacks one, or the class cannot be loaded or
						// built, the error is rethrown unchecked from this constructor.
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Each element gets this half-built instance, but the lists already exist
						// because field initialisers run before the constructor body.
						elements.add((ModElement) clazz.getConstructor(MineballModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Order matters here: PaintBucketItem (sortid 1) adds its supplier before PaintballItem
		// (sortid 2), so its item is registered first.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}
	public static abstract class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final MineballModElements elements;
		protected final int sortid;
		public ModElement(MineballModElements instance, int sortid) {
			this.elements = instance;
			this.sortid = sortid;
		}

		public abstract void initElements();

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Equal sortids give 0, and Collections.sort is stable, so such elements keep their
			// scan order.
			return this.sortid - other.sortid;
		}
	}
}
