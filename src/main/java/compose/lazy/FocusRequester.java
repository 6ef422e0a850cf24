/*
 * Node that links itself into its PendingTask on attach and, if the task already has a target,
 * asks the owner's RectManager for a rect callback. Requests for the same node id form a singly
 * linked chain whose head is stored in the registry map. The newest request is appended at the
 * tail, and the node is marked pending before an update is scheduled. Detaching clears the task's
 * link only when this node still holds it, and cancels the stored request.
 */
package compose.lazy;

import app.layout.LayoutNode;
import app.layout.NodeInvalidator;
import app.layout.Owners;
import app.nodes.RoomFlowContinuation;
import app.platform.ActivityCallback;
import app.rects.CallbackRegistry;
import app.rects.RectCallbackEntry;
import app.rects.RectManager;
import app.dispatch6.DispatchLambda;
import app.scatter.IntObjectMap;

public final class FocusRequester extends RoomFlowContinuation {

    public final PendingTask focusParent;
    public RectCallbackEntry focusRequest;

    public FocusRequester(PendingTask focusParent) {
        super();

        this.focusParent = focusParent;
    }

    @Override
    public final void onAttach() {
        // The parent now points at this node, which lets a later detach check whether it is still
        // the current one.
        focusParent.attachedNode = this;
        boolean focusRequested = false;

        if (focusParent.target != null) {
            focusRequested = true;
        }

        if (focusRequested) {
            requestFocus();
        }
    }

    @Override
    public final void onDetach() {
        // Another requester may have attached since, and its link must not be cleared.
        if (focusParent.attachedNode == this) {
            focusParent.attachedNode = null;
        }

        // Cancels any pending entry and drops the reference, so a second detach has nothing to
        // cancel.
        if (focusRequest != null) focusRequest.cancel();
        focusRequest = null;
    }

    public final void requestFocus() {
        final DispatchLambda restoreFocus =
                        new DispatchLambda(12, this, focusParent);

        final LayoutNode node = NodeInvalidator.requireLayoutNode(this);
        final int nodeIndex = node.id;

        RectManager rectManager = ((ActivityCallback) Owners.requireOwner(node)).getRectManager();
        CallbackRegistry registry = rectManager.callbacks;
        IntObjectMap realParents = registry.entries;
        RectCallbackEntry currentRequest = new RectCallbackEntry(registry, nodeIndex, this, restoreFocus);
        // The first request for a node id becomes the chain head stored in the map; later requests
        // get linked behind it.
        RectCallbackEntry parentRequest = (RectCallbackEntry) realParents.get(nodeIndex);
        if (parentRequest == null) {
            realParents.set(nodeIndex, currentRequest);
            parentRequest = currentRequest;
        }

        // Append the new request to the end of the chain registered for this node
        if (parentRequest != currentRequest) {
            while (parentRequest.next != null) {
                parentRequest = parentRequest.next;
            }
            parentRequest.next = currentRequest;
        }

        // Only an attached layout node is flagged pending; the dirty flag and the scheduled update
        // below happen either way.
        boolean isAttached = NodeInvalidator.requireLayoutNode(getNode()).isAttached;
        if (isAttached) {
            rectManager.pendingNodes.set(nodeIndex, true);
        }

        rectManager.isDirty = true;
        rectManager.scheduleUpdate();
        // Kept so onDetach can cancel it; a repeat call replaces this reference with the newer
        // entry.
        focusRequest = currentRequest;
    }
}
