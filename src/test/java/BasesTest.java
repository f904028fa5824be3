import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Job 15: lesson 5, the components of a vector in the base u, v. */
public class BasesTest extends Programa {

	@Test
	public void cadaVectorPortaLesSevesComponentsEnLaBase() throws Exception {
		uiV(13);
		dibuixa(600, 250, 500, 250);
		assertArrayEquals(new String[]{"components", "2", "-0.5"}, objecte(3).getNom());
		mouPunta(1, 350, 200);
		assertArrayEquals(new String[]{"components", "4", "-0.5"}, objecte(3).getNom());
		// A base vector of length zero leaves its companion with no direction to draw along.
		mouPunta(1, 300, 200);
		assertArrayEquals(new double[]{0, 0}, valors(1), 1e-9);
	}
}
