/*
 * Checks the alfa.thread Thread: a task that calls checkStatus pauses after stop, runs again after
 * restore and ends after interrupt, and each outcome is reported to the ThreadListener.
 */
package alfa.thread;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import patricia.view.Pomoc;

class ThreadTest {

	/**
	 * Thread-safe list, since the test thread polls it while the listener adds events.
	 */
	private final List<String> udalosti = new CopyOnWriteArrayList<String>();

	private final ThreadListener listener = new ThreadListener() {
		public void finished() { udalosti.add("finished"); }
		public void stopped() { udalosti.add("stopped"); }
		public void interrupted() { udalosti.add("interrupted"); }
	};

	@Test
	void stopPausesRestoreResumesAndInterruptEndsThePausedTask() throws Exception
	{
		AtomicInteger kroky = new AtomicInteger();
		// One-element array, so the lambda can reach the Thread it is passed to, which is assigned
		// only after the lambda exists.
		Thread[] vlakno = new Thread[1];
		vlakno[0] = new Thread(() -> {
			try {
				while (true) {
					kroky.incrementAndGet();
					vlakno[0].checkStatus();
					java.lang.Thread.sleep(5);
				}
			} catch (InterruptedException ex) {
			}
		}, listener);
		vlakno[0].start();
		Pomoc.cekat(() -> kroky.get() > 3, "běh");

		vlakno[0].stop();
		Pomoc.cekat(() -> udalosti.contains("stopped"), "zastavení");
		assertTrue(vlakno[0].isStopped());
		// Once stopped is reported, the step count must not grow for 100 ms, showing the loop is
		// held.
		int zastaveno = kroky.get();
		java.lang.Thread.sleep(100);
		assertEquals(zastaveno, kroky.get());

		// After restore the count grows again; the second stop pauses the task so the interrupt
		// hits a paused task.
		vlakno[0].restore();
		Pomoc.cekat(() -> kroky.get() > zastaveno, "obnovení");
		vlakno[0].stop();
		Pomoc.cekat(() -> vlakno[0].isStopped(), "druhé zastavení");
		// Interrupting the paused task must end it with the interrupted event rather than leave it
		// paused.
		vlakno[0].interrupt();
		Pomoc.cekat(() -> udalosti.contains("interrupted"), "přerušení");
		assertTrue(vlakno[0].wasInterrupted());
		assertFalse(vlakno[0].isActive());
	}

	@Test
	void anInterruptRightAfterAStopEndsTheTaskInsteadOfPausingIt() throws Exception
	{
		// The latches fix the order: the task is running, then stop and interrupt both happen
		// before it reaches checkStatus.
		CountDownLatch bezi = new CountDownLatch(1);
		CountDownLatch dal = new CountDownLatch(1);
		Thread[] vlakno = new Thread[1];
		vlakno[0] = new Thread(() -> {
			try {
				bezi.countDown();
				dal.await();
				vlakno[0].checkStatus();
			} catch (InterruptedException ex) {
			}
		}, listener);
		vlakno[0].start();
		bezi.await();
		vlakno[0].stop();
		vlakno[0].interrupt();
		dal.countDown();
		Pomoc.cekat(() -> udalosti.contains("interrupted"), "přerušení");
		assertTrue(vlakno[0].wasInterrupted());
	}

	@Test
	void aTaskThatRunsToItsEndIsFinished() throws Exception
	{
		Thread vlakno = new Thread(() -> {
		}, listener);
		vlakno.start();
		Pomoc.cekat(() -> udalosti.contains("finished"), "konec");
		assertFalse(vlakno.isActive());
		// A task that returns at once reports finished and no other event.
		assertEquals(List.of("finished"), udalosti);
	}
}
