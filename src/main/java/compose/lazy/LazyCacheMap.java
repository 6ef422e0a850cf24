/*
 * Combines a saved-state registry with a state holder. The registry calls canBeSaved,
 * consumeRestored, registerProvider and performSave go to a DefaultStateRegistry built over the
 * given map, and provide goes to the StateHolderImpl inside a restartable composition group.
 * Before saving, performSave walks a scatter set of keys and removes the holder's saved state for
 * each key that has no registry left in the holder. provide also remembers a DispatchLambda for
 * each value and registers it as an effect keyed on that value.
 */
package compose.lazy;

import androidx.compose.runtime.Composer;
import app.compose5.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.lambdas.RegistryLambda;
import app.restart.ComposeLambda;
import app.dispatch6.ComposerEmpty;
import app.dispatch6.ComposerImpl;
import app.dispatch6.ComposerUtils;
import app.dispatch6.CompositionLocalKey;
import app.dispatch6.DispatchLambda;
import app.dispatch6.ReadScopeRecord;
import app.saveable.DefaultStateRegistry;
import app.saveable.LocalRegistry;
import app.saveable.RegistryEntry;
import app.saveable.StateHolder;
import app.saveable.StateHolderImpl;
import app.saveable.StateRegistry;
import app.scatter.MutableScatterSet;
import app.scatter.ScatterSets;

import java.util.Map;

public final class LazyCacheMap implements StateRegistry, StateHolder {
    public final DefaultStateRegistry cacheHolder;
    public final StateHolderImpl cacheEntries;
    public final MutableScatterSet cache;

    public LazyCacheMap(StateRegistry source, Map map, StateHolderImpl cacheEntries) {
        RegistryLambda canBeSaved = new RegistryLambda(source, 23);
        CompositionLocalKey localOfProvider = LocalRegistry.KEY;
        this.cacheHolder = new DefaultStateRegistry(canBeSaved, map);
        this.cacheEntries = cacheEntries;
        MutableScatterSet empty = ScatterSets.EMPTY;
        // Starts empty; performSave finds nothing to clean up until keys are added to it.
        this.cache = new MutableScatterSet();
    }

    @Override
    public final boolean canBeSaved(Object key) {
        return this.cacheHolder.canBeSaved(key);
    }

    @Override
    public final Map performSave() {
        MutableScatterSet cache = this.cache;
        Object[] elements = cache.elements;
        long[] metadata = cache.metadata;
        // metadata packs one control byte per slot, eight per long, and the loop visits groups 0
        // through lastIndex; a negative lastIndex means there are no groups to scan.
        int lastIndex = metadata.length - 2;
        // Walk the occupied slots of the set and drop saved state for keys no longer registered
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skips the whole group when the masked value equals the 0x80-in-every-byte
                // pattern, meaning every control byte has its high bit set and its low bit clear.
                // Such a group has no byte below 128, so it has no occupied slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for groups before lastIndex and 7 for the last one: with lastIndex
                    // 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks an occupied slot, whose element sits at
                        // group times 8 plus slot, so group 1, slot 3 is elements[11].
                        if ((0xffL & slots) < 128L) {
                            Object key = elements[(group << 3) + slot];
                            StateHolderImpl entries = this.cacheEntries;
                            // Keys that still have a registry in the holder keep their saved
                            // state; the others have it removed.
                            if (entries.registries.find(key) == null) {
                                entries.savedStates.remove(key);
                            }
                        }
                        // Shifts the next slot's control byte into the low 8 bits.
                        slots >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so this ends the walk after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
                group++;
            }
        }
        return this.cacheHolder.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.cacheHolder.consumeRestored(key);
    }

    @Override
    public final RegistryEntry registerProvider(String key, Function0 provider) {
        return this.cacheHolder.registerProvider(key, provider);
    }

    @Override
    public final void provide(Object value, ComposableLambda composable, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-858296452);
        int dirty;
        // changed packs 3-bit fields per argument: bits 1-2 for value, 4-5 for composable, 7-8 for
        // this. A zero field means that argument's state is unknown, so it is compared now: 4, 32
        // or 256 when it changed, 2, 16 or 128 when it did not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(composable) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        // 147 keeps bit 0 and the three unchanged bits; 146, which is 2 + 16 + 128, means all
        // three arguments are known to be unchanged, so this is the only case where the second
        // argument is false.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Mask 126 covers bits 1 to 6, which forwards the fields for value and composable and
            // drops bit 0 and the field for this.
            this.cacheEntries.provide(value, composable, composerImpl, dirty & 126);
            boolean invalid = composerImpl.changed(this) | composerImpl.changed(value);
            Object effect = composerImpl.rememberedValue();
            // The effect is rebuilt when this or value changed, or when nothing is remembered yet;
            // otherwise the remembered lambda is reused.
            if (invalid || effect == ComposerEmpty.INSTANCE) {
                effect = new DispatchLambda(13, this, value);
                composerImpl.updateRememberedValue(effect);
            }
            ComposerUtils.registerEffect(value, (Function1) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a restart hook that captures this, value, composable and the
        // original changed flags.
        ReadScopeRecord endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.onChanged = new ComposeLambda(this, value, composable, changed, 19);
        }
    }
}
