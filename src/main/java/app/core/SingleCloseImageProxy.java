/*
 * Forwards to the wrapped image proxy but lets only the first close call through. getAndSet keeps
 * this true even when close is called from several threads at once.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleCloseImageProxy extends androidx.camera.core.ForwardingImageProxy {
	
	public final AtomicBoolean closed = new AtomicBoolean(false);
	
	public SingleCloseImageProxy(androidx.camera.core.ImageProxy imageProxy) {
		super(imageProxy);
	}
	
	@Override
	public final void close() {
		if (!closed.getAndSet(true)) {
			super.close();
		}
	}
}
