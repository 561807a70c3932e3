/*
 * Callbacks through which alfa.thread.Thread reports its worker finishing, pausing at
 * checkStatus(), or being interrupted.
 */
package alfa.thread;

public interface ThreadListener {
	void finished();	
	/**
	 * Runs under the Thread's monitor, before checkStatus() waits.
	 */
	void stopped();
	void interrupted();
}
