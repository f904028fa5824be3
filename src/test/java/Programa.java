import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;

/**
 * Starts the program as AppletBase.main does and drives it with the events AWT would send.
 */
public abstract class Programa {

	AppletBase applet;
	Pissarra pissarra;

	void engega(String... args) throws Exception {
		AppletBase.main(args);
		prenApplet((AppletBase)AppletBase.aplicacio.getComponent(0));
	}

	void prenApplet(AppletBase a) throws Exception {
		applet = a;
		pissarra = a.pissarra;
		espera();
	}

	@After
	public void tanca() throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames())
				f.dispose();
		});
	}

	static void espera() throws Exception {
		EventQueue.invokeAndWait(() -> {});
	}

	static void envia(Component c, int id, int x, int y) throws Exception {
		EventQueue.invokeAndWait(() -> c.dispatchEvent(
			new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	static void clica(Component c, int x, int y) throws Exception {
		envia(c, MouseEvent.MOUSE_PRESSED, x, y);
		envia(c, MouseEvent.MOUSE_RELEASED, x, y);
	}

	static void arrossega(Component c, int x0, int y0, int x1, int y1) throws Exception {
		envia(c, MouseEvent.MOUSE_PRESSED, x0, y0);
		for (int i = 1; i <= 3; i++)
			envia(c, MouseEvent.MOUSE_DRAGGED, x0 + (x1 - x0) * i / 3, y0 + (y1 - y0) * i / 3);
		envia(c, MouseEvent.MOUSE_RELEASED, x1, y1);
	}

	/** Draws a vector on the board from (x0,y0) to (x1,y1). */
	void dibuixa(int x0, int y0, int x1, int y1) throws Exception {
		arrossega(pissarra, x0, y0, x1, y1);
	}

	void desplaca(int valor) throws Exception {
		EventQueue.invokeAndWait(() -> applet.lecturer.adjustmentValueChanged(new AdjustmentEvent(
			applet.lecturer.scrollbar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, valor)));
	}

	/** Presses lesson button i, scrolling first when it lies out of view. */
	void llico(int i) throws Exception {
		int y = 5 + 32 * i;
		// The scrollbar's values run from 0 to 380.
		int valor = y > 60 ? Math.min(y - 5, 380) : 0;
		desplaca(valor);
		clica(applet.lecturer.getCanvas(), 20, y - valor + 10);
	}

	/** Starts in English, opens lesson i and draws u=(0.5,0), then v=(0,-0.5), both from (300,200). */
	void uiV(int i) throws Exception {
		engega("1");
		llico(i);
		dibuixa(300, 200, 400, 200);
		dibuixa(600, 250, 300, 100);
	}

	/** Presses the board button (Confirm) at index 0. */
	void confirma() throws Exception {
		OKBoto b = (OKBoto)objecte(0);
		clica(pissarra, b.getOrigen().width + 10, b.getOrigen().height + 10);
	}

	/** Drags the cursor of the ruler at index k to the pixel of the value v. */
	void mouRegle(int k, double v) throws Exception {
		Regle r = (Regle)objecte(k);
		Dimension c = r.getXYCursor();
		int d = (int)Math.round(v * r.proporcio / r.unitat);
		if (r.getHV())
			arrossega(pissarra, c.width, c.height, r.getOrigen().width + d, r.getOrigen().height);
		else
			arrossega(pissarra, c.width, c.height, r.getOrigen().width, r.getOrigen().height - d);
	}

	/** Drags the arrowhead of the vector at index k so that its tip ends at (x,y). */
	void mouPunta(int k, int x, int y) throws Exception {
		MVector v = (MVector)objecte(k);
		Dimension p = v.getPunta();
		double a = v.getArgument();
		arrossega(pissarra, (int)Math.round(p.width - 5 * Math.cos(a)), (int)Math.round(p.height - 5 * Math.sin(a)), x, y);
	}

	/** The box of the board's pixels of colour c inside the zone z, or null when there are none. */
	Rectangle caixa(Color c, Rectangle z) {
		BufferedImage img = (BufferedImage)pissarra.getFormerNoEsVeu();
		Rectangle r = null;
		for (int x = z.x; x < z.x + z.width; x++)
			for (int y = z.y; y < z.y + z.height; y++)
				if ((img.getRGB(x, y) & 0xffffff) == (c.getRGB() & 0xffffff)) {
					if (r == null) r = new Rectangle(x, y, 1, 1);
					else r.add(new Rectangle(x, y, 1, 1));
				}
		return r;
	}

	MObjecte objecte(int k) {
		return (MObjecte)pissarra.getMObjectes().elementAt(k);
	}

	double[] valors(int k) {
		return objecte(k).getValors();
	}

	String titol() {
		return objecte(0).getNom()[AppletBase.idioma];
	}
}
