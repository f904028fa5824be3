/*
 * Scrolls the lesson list through adjustmentValueChanged and checks that a button's origin is its
 * start less the scroll value, not shifted again by a repeated value. It then presses the hints
 * button, waits for the title in the start language, and closes the window with a closing event.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import org.junit.Test;

/** Jobs 5 and 6: scrolling the lesson list, and the hints window. */
public class LecturerTest extends Programa {

	@Test
	public void laBarraDesplacaElsBotonsDesDeLaSevaPosicioInicial() throws Exception {
		engega("0");
		MObjecte boto2 = (MObjecte)applet.lecturer.getCanvas().getMObjectes().elementAt(2);
		desplaca(40);
		// Button 2 starts at y 69 (5 + 32×2), so a value of 40 puts it at 29, and sending 40 again
		// leaves it there.
		assertEquals(new Dimension(5, 29), boto2.getOrigen());
		desplaca(40);
		assertEquals(new Dimension(5, 29), boto2.getOrigen());
		desplaca(0);
		assertEquals(new Dimension(5, 69), boto2.getOrigen());
	}

	@Test
	public void elBotoDeSuggerimentsMostraLaPistaEnLIdiomaDInici() throws Exception {
		engega("1");
		llico(0);
		dibuixa(100, 100, 200, 150);
		Hints hints = applet.getHints();
		assertFalse(hints.isVisible());
		Component boto = applet.lecturer.getPanel().getComponent(2);
		envia(boto, MouseEvent.MOUSE_PRESSED, 5, 5);
		assertTrue(hints.isVisible());
		assertEquals(Missatges.hintsVectors[1], hints.getMissatge());
		// The title can be set after the press returns, so this polls up to 50 times, 100 ms
		// apart, about five seconds in all.
		for (int i = 0; i < 50 && !hints.getTitle().equals(Missatges.titolHints[1]); i++)
			Thread.sleep(100);
		assertEquals(Missatges.titolHints[1], hints.getTitle());
		java.awt.EventQueue.invokeAndWait(() -> hints.dispatchEvent(new WindowEvent(hints, WindowEvent.WINDOW_CLOSING)));
		assertFalse(hints.isVisible());
	}
}
