/*
 * Starts the program and installs a security manager that allows everything but records the exit
 * status and blocks the exit by throwing. It then sends a window-closing event and checks that the
 * frame was disposed and the status was 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import org.junit.Test;

/** Job 3: closing the program's window disposes it and ends the program. */
public class TancamentTest extends Programa {

	@Test
	@SuppressWarnings("removal")
	public void tancarLaFinestraLaDescartaIAcabaElPrograma() throws Exception {
		engega("0");
		Frame marc = AppletBase.aplicacio;
		int[] codi = {-1};
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {}
			public void checkExit(int estat) {
				codi[0] = estat;
				throw new SecurityException("exit");
			}
		});
		try {
			EventQueue.invokeAndWait(() -> marc.dispatchEvent(new WindowEvent(marc, WindowEvent.WINDOW_CLOSING)));
		} catch (InvocationTargetException e) {
			// The exit stopped by the security manager above.
		} finally {
			// Cleared in finally so later tests run with no security manager.
			System.setSecurityManager(null);
		}
		assertFalse(marc.isDisplayable());
		assertEquals(0, codi[0]);
	}
}
