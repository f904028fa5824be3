import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 16: lesson 6, a linear map given by T(u) and T(v). */
public class AplicacioLinealTest extends Programa {

	@Test
	public void elsReglesMostrenLaMatriuIXTeLaSevaImatge() throws Exception {
		uiV(14);
		dibuixa(600, 250, 300, 300);
		dibuixa(600, 250, 400, 150);
		assertArrayEquals(new String[]{"subindex", "T", "11", ""}, objecte(4).getNom());
		assertArrayEquals(new String[]{"subindex", "T", "22", ""}, objecte(8).getNom());
		double[][] t = {{valors(4)[0], valors(7)[0]}, {valors(5)[0], valors(8)[0]}};
		assertEquals(0, t[0][0], 0.06);
		assertEquals(-1, t[1][0], 0.06);
		assertEquals(1, t[0][1], 0.06);
		assertEquals(0.5, t[1][1], 0.06);
		dibuixa(600, 250, 500, 200);
		// x = 2u in the base u, v, so T(x) = 2 T(u) whatever rounding the rulers made.
		double[] tu = valors(3);
		assertArrayEquals(new double[]{2 * tu[0], 2 * tu[1]}, valors(10), 1e-9);
		assertEquals("x", objecte(9).getNom()[1]);
		assertEquals("0", objecte(9).getNom()[2]);
	}
}
