package alfa.thread;

/**
 * Pausable wrapper around a java.lang.Thread. The task must call checkStatus() periodically:
 * stop() pauses it there, restore() resumes it, and interrupt() ends it with an
 * InterruptedException.
 */
public class Thread {
	private java.lang.Thread thread;
	private Runnable runnable;
	private ThreadListener listener;
	
	private boolean active;
	private boolean running;
	private boolean interrupt;
	private boolean stop;	
    

	public Thread() {
		this(null, null);
	}

	public Thread(ThreadListener listener) {
		this(null, listener);
	}
	
	public Thread(Runnable runnable) {
		this(runnable, null);
	}
	
	public Thread(Runnable runnable, ThreadListener listener) {
		this.runnable = runnable;
		this.listener = listener;
		
		active = false;
		running = false;
		
		reinit();
	}
	
	/**
	 * A new java.lang.Thread is built on every start, because a java.lang.Thread can be started
	 * only once.
	 */
	private synchronized void reinit() {
		interrupt = false;
		stop = false;
		
		thread = new java.lang.Thread(new Runnable() {
			public void run() {
				runnable.run();
				
				// Written under the same lock as start() and the getters read them.
				synchronized (Thread.this) {
					running = false;
					active = false;
				}
				
				// doběhl do konce -> nezastavil se
				if(listener != null) listener.finished();
			}
		});
	}
	
	public synchronized boolean isActive() {
		return active;
	}

	public synchronized boolean isRunning() {
		return running;
	}
	
	public synchronized boolean isStopped() {
		return !running && active;
	}
	
	public synchronized boolean wasInterrupted() {
		return !active && interrupt;
	}
	
	public synchronized boolean isInterrupting() {
		return interrupt;
	}
	
	public synchronized boolean isStopping() {
		return stop;
	}
	
	public synchronized void setRunnable(Runnable runnable) {
		this.runnable = runnable;
	}
	
	public synchronized void start() {
		// vlákno je už spuštěno
		if(active) return;
		
		reinit();
		
		// Set here, not in the new thread, so a second start() at once already sees it active.
		active = true;
		running = true;
		
		thread.start();
	}
	
	public synchronized void restore() {
		// Wakes only a thread parked in checkStatus: still active, not running, and the stop flag
		// set.
		if(!active || running || !stop) return;
		
		notify();
	}	
	
	public synchronized void stop() {
		if(!running || interrupt || stop) return;
		
		stop = true;
	}	
	
	public synchronized void interrupt() {
		if(!active || interrupt) return;
		
		interrupt = true;				
		
		// A paused thread is asleep in wait(), so it is woken here to reach the interrupt check
		// and throw.
		if(!running && stop) {
			notify();
		}
	}
	
	public synchronized void checkStatus() throws InterruptedException {
		if(stop) {
			running = false;
			
			if (listener != null) listener.stopped();
			
			// wait() releases this monitor, so restore() and interrupt() can enter and call
			// notify(). An interrupt() that came before this point is not waited for.
			if (!interrupt) wait();
			
			stop = false;
			// If woken by interrupt(), running stays false and the check below throws.
			if (!interrupt) running = true;
		};
		
		if(interrupt) {
			running = false;
			active = false;
			
			if (listener != null) listener.interrupted();

			throw new InterruptedException("Vlákno bylo přerušeno !");
		}		
	}
}
