/*
 * Builds a static AdjustFailListener when the class initializes, from a builder holding two
 * registrations and the value 27.
 */
package app.registry;

import app.builder.ComponentBuilder;
import app.include.AdjustFailListener;

public abstract class ComponentRegistry {

    public static final AdjustFailListener registry =
            new AdjustFailListener(initialize(), 27);

    private static ComponentBuilder initialize() {
        final ComponentBuilder builder = new ComponentBuilder();
        // ComponentRegistry.class and ComponentKey.class are both registered to the same
        // DispatchLambda.instance.
        builder.register(ComponentRegistry.class, DispatchLambda.instance);
        builder.register(ComponentKey.class, DispatchLambda.instance);
        return builder;
    }

}
