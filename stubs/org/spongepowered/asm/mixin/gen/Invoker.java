// Stand-in for Mixin's @Invoker: calls the named method of the target class.
package org.spongepowered.asm.mixin.gen;

public @interface Invoker {
	String value() default "";
}
