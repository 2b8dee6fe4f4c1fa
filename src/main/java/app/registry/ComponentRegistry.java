package app.registry;

import app.builder.ComponentBuilder;
import app.include.AdjustFailListener;

/**
 * Holds one shared AdjustFailListener, built once when the class is first loaded.
 */
public abstract class ComponentRegistry {

    public static final AdjustFailListener registry =
            new AdjustFailListener(initialize(), 27);

    /**
     * Both this class and ComponentKey are registered against the same DispatchLambda instance.
     */
    private static ComponentBuilder initialize() {
        final ComponentBuilder b = new ComponentBuilder();
        b.register(ComponentRegistry.class, DispatchLambda.instance);
        b.register(ComponentKey.class, DispatchLambda.instance);
        return b;
    }

}
