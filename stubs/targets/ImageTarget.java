// Shim for com.bumptech.glide.request.target.Target (targets.ImageTarget): the served callbacks are handed on under the first commit's types.
package targets;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import requests.ImageRequest;
import transitions.ImageTransition;

public interface ImageTarget extends Target<Object> {
    void onResourceReady(Object resource, ImageTransition transition);

    void getSize(ImageRequest request);

    void removeCallback(ImageRequest request);

    void setRequest(ImageRequest request);

    @Override
    default void onResourceReady(Object resource, Transition<? super Object> transition) {
        // Glide's transition is wrapped in an ImageTransition whose transition call forwards to
        // it, and a null transition stays null.
        onResourceReady(resource, transition == null ? null : (ImageTransition) transition::transition);
    }

    @Override
    default void getSize(SizeReadyCallback callback) {
        getSize(new Handle(null, callback));
    }

    @Override
    default void removeCallback(SizeReadyCallback callback) {
        removeCallback(new Handle(null, callback));
    }

    @Override
    default void setRequest(Request request) {
        // A null request is handed on as null rather than wrapped, so the implementing setRequest
        // sees null when Glide clears the target's request.
        setRequest(request == null ? null : new Handle(request, null));
    }

    /** A served request, and the size callback Glide hands with it, under the first commit's request type. */
    final class Handle implements ImageRequest {
        final Request request;
        final SizeReadyCallback sizeCallback;

        Handle(Request request, SizeReadyCallback sizeCallback) {
            this.request = request;
            this.sizeCallback = sizeCallback;
        }

        @Override
        public void onSizeReady(int width, int height) {
            sizeCallback.onSizeReady(width, height);
        }

        @Override
        public void begin() {
            request.begin();
        }

        @Override
        public void clear() {
            request.clear();
        }

        @Override
        public void pause() {
            request.pause();
        }

        @Override
        public boolean isRunning() {
            return request.isRunning();
        }

        @Override
        public boolean isComplete() {
            return request.isComplete();
        }

        @Override
        public boolean isCleared() {
            return request.isCleared();
        }

        @Override
        public boolean isAnyResourceSet() {
            return request.isAnyResourceSet();
        }

        @Override
        public boolean isEquivalentTo(Request other) {
            return request.isEquivalentTo(other instanceof Handle ? ((Handle) other).request : other);
        }

        @Override
        public boolean equals(Object other) {
            return request.equals(other instanceof Handle ? ((Handle) other).request : other);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }
}
