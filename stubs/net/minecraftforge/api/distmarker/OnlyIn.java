// Stand-in for Forge's OnlyIn: marks code for one side; the stand-in runs both sides in one.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
