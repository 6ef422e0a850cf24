package ui.modifiers;

/**
 * Mutable holder. createDrawBlock stores the block here and keeps the most recent holder.
 */
public final class DrawBlockHolder {
    public av.l_2 drawBlock;
}
