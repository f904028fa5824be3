/*
 * Shows a 230 by 40 Mmeter for the range -2 to 2 in its own frame. It sends mouse events at height
 * 20 and repaints after each step before reading the value back.
 */
import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Test;

/** Job 21: the Mmeter ruler control. */
public class MmeterTest {

	Frame marc;
	Mmeter mmeter;

	void mostra() throws Exception {
		mmeter = new Mmeter(new java.awt.Dimension(230, 40), -2, 2, 1);
		marc = new Frame();
		marc.add(mmeter);
		marc.pack();
		marc.setVisible(true);
		pinta();
	}

	void pinta() throws Exception {
		EventQueue.invokeAndWait(() -> mmeter.paint(mmeter.getGraphics()));
	}

	void envia(int id, int x) throws Exception {
		EventQueue.invokeAndWait(() -> mmeter.dispatchEvent(
			new MouseEvent(mmeter, id, System.currentTimeMillis(), 0, x, 20, 1, false, MouseEvent.BUTTON1)));
	}

	@After
	public void tanca() {
		marc.dispose();
	}

	@Test
	public void arrossegarElCursorLlegeixElValorDelPixel() throws Exception {
		mostra();
		// Press at 120, drag to 150 and release at 165 leave a reading of 1.
		envia(MouseEvent.MOUSE_PRESSED, 120);
		envia(MouseEvent.MOUSE_DRAGGED, 150);
		envia(MouseEvent.MOUSE_RELEASED, 165);
		pinta();
		assertEquals(1.0, mmeter.getLectura(), 1e-9);
		// A click at pixel 40, away from the cursor, leaves the reading at 1.
		envia(MouseEvent.MOUSE_PRESSED, 40);
		envia(MouseEvent.MOUSE_RELEASED, 40);
		pinta();
		assertEquals(1.0, mmeter.getLectura(), 1e-9);
	}

	@Test
	public void setLecturaArrodoneixAlPixel() throws Exception {
		mostra();
		mmeter.setLectura(0.33);
		pinta();
		// 0.33 reads back as 0.32 because the setting is rounded to a pixel.
		assertEquals(0.32, mmeter.getLectura(), 1e-9);
	}
}
