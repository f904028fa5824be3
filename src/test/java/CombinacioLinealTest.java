/*
 * Uses uiV to open lessons 10 to 12 with u and v already drawn, then draws a third vector or moves
 * rulers. It checks how that vector is split into λu+μv and how its name text follows the
 * coefficients. It also checks the grading of the two exercises.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import org.junit.Test;

/** Jobs 13 and 14: lesson 4.1, λu+μv, and the exercises 4.2 and 4.3. */
public class CombinacioLinealTest extends Programa {

	@Test
	public void elVectorEsDescomponIElsReglesHoMantenen() throws Exception {
		uiV(10);
		dibuixa(600, 250, 500, 150);
		// With u=(0.5,0) and v=(0,-0.5) from uiV, λ=2 and μ=0.5 give λu=(1,0) and μv=(0,-0.25).
		assertArrayEquals(new double[]{1.0, 0.0}, valors(1), 1e-9);
		assertArrayEquals(new double[]{0.0, -0.25}, valors(2), 1e-9);
		assertEquals("2u+0.5v", objecte(3).getNom()[0]);
		assertEquals(2.0, valors(6)[0], 1e-9);
		assertEquals(0.5, valors(7)[0], 1e-9);
		// Setting ruler 6 to 1 makes the combination u+0.5v = (0.5,0)+(0,-0.25) = (0.5,-0.25), and
		// a coefficient of 1 is written with no digit.
		mouRegle(6, 1);
		assertArrayEquals(new double[]{0.5, -0.25}, valors(3), 1e-9);
		assertEquals("u+0.5v", objecte(3).getNom()[0]);
		// Dragging the combination's tip to (300,100) moves the rulers to λ near 0 and μ near 1,
		// so μv becomes the whole v, (0,-0.5).
		mouPunta(3, 300, 100);
		assertEquals(0.0, valors(6)[0], 0.03);
		assertEquals(1.0, valors(7)[0], 0.03);
		assertArrayEquals(new double[]{0.0, -0.5}, valors(2), 1e-9);
	}

	@Test
	public void directaEscalarsTriatsIUnaSumaEncertadaEsMoltBe() throws Exception {
		uiV(11);
		mouRegle(3, 2);
		mouRegle(4, 0.5);
		confirma();
		dibuixa(600, 250, 500, 150);
		confirma();
		assertEquals("Very good!", titol());
		assertArrayEquals(new double[]{1.0, -0.25}, valors(8), 1e-9);
		assertArrayEquals(new double[]{1.0, 0.0}, valors(1), 1e-9);
		// While the cursor is held, the ruler stays where it is dragged and λu follows it.
		Regle regle = (Regle)objecte(3);
		Dimension c = regle.getXYCursor();
		envia(pissarra, MouseEvent.MOUSE_PRESSED, c.width, c.height);
		// Moves down by the pixel length of one unit, the same scale mouRegle uses; λu stays tied
		// to where the cursor is held.
		envia(pissarra, MouseEvent.MOUSE_DRAGGED, c.width, c.height + (int)Math.round(regle.proporcio / regle.unitat));
		assertEquals(1.0, valors(3)[0], 1e-9);
		assertArrayEquals(new double[]{0.5, 0.0}, valors(1), 1e-9);
	}

	@Test
	public void inversaUnaSumaLlunyanaEsNoNo() throws Exception {
		uiV(12);
		dibuixa(600, 250, 400, 200);
		confirma();
		clica(pissarra, 600, 250);
		mouRegle(4, 2);
		mouRegle(5, 0.5);
		confirma();
		assertEquals("No, no...", titol());
		assertArrayEquals(new double[]{1.0, -0.25}, valors(8), 1e-9);
		assertArrayEquals(new double[]{0.5, 0.0}, valors(3), 1e-9);
	}
}
