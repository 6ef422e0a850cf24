/*
 * Dispatches each value this Consumer receives by callbackKind. It either hands a Location to one
 * of two UserLocationUseCase resume methods or forwards the raw value to a FunctionAdapter.
 */
package app.location;

import sync.FunctionAdapter;

import android.location.Location;

import awaiting.LocationAwaiter;

import com.meldalio.logbook.common.user.location.UserLocationUseCase;

import java.util.function.Consumer;

public final class LocationCallback
    implements Consumer
{

    public final int callbackKind;
    public final Object target;

    /**
     * The type of target must suit the kind: a LocationAwaiter for 0 or 1 and a FunctionAdapter
     * for any other kind, or accept throws ClassCastException.
     */
    public LocationCallback(Object obj, int i)
    {
        callbackKind = i;
        target = obj;
    }

    @Override
    public final void accept(Object obj)
    {
        switch(callbackKind)
        {
        default:
            ((FunctionAdapter)target).invoke(obj);
            return;

        case 0:
            UserLocationUseCase.resumeWithFusedLocation((LocationAwaiter)target, (Location)obj);
            return;

        case 1:
            UserLocationUseCase.resumeWithAvailableLocation((LocationAwaiter)target, (Location)obj);
            break;
        }
    }
}
