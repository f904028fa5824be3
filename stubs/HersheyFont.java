// Stand-in for the outside Hershey vector-font class that HMathFont drives: it reads a .jhf font
// and strokes its glyphs, scaled, aligned and turned, with only the members HMathFont calls.
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Vector;

public class HersheyFont {

	// One glyph per character from 32 on: its left bound, its advance, then its strokes, each a
	// run of x, y pairs in font units with y growing downwards.
	int[]		esquerra = new int[96];
	int[]		avanc = new int[96];
	int[][][]	tracos = new int[96][][];

	float	amplada = 1;
	float	alcada = 1;
	double	rotacio;
	int	alineacioHoritzontal;
	int	alineacioVertical;

	public HersheyFont(String fitxer) {
		try (InputStream in = new FileInputStream(fitxer)) {
			llegeix(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public HersheyFont(URL base, String fitxer) {
		try (InputStream in = new URL(base, fitxer).openStream()) {
			llegeix(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Records of the .jhf format, for characters 32 to 127 in order: a 5-column glyph number, a
	 * 3-column count of pairs, then the pairs, each coordinate a character less 'R'. The first
	 * pair holds the left and right bounds; " R" lifts the pen. Line breaks inside a record are
	 * skipped.
	 */
	void llegeix(InputStream in) throws IOException {
		String text = new String(in.readAllBytes(), "ISO-8859-1").replace("\r", "").replace("\n", "");
		int p = 0;
		for (int c = 0; c < 96 && p + 8 <= text.length(); c++) {
			int parells = Integer.parseInt(text.substring(p + 5, p + 8).trim());
			String dades = text.substring(p + 8, p + 8 + 2 * parells);
			p += 8 + 2 * parells;
			esquerra[c] = dades.charAt(0) - 'R';
			avanc[c] = dades.charAt(1) - dades.charAt(0);
			Vector<int[]> llista = new Vector<int[]>();
			String traca = "";
			for (int i = 2; i <= dades.length(); i += 2) {
				if (i == dades.length() || dades.startsWith(" R", i)) {
					if (traca.length() > 0) {
						int[] punts = new int[traca.length()];
						for (int k = 0; k < punts.length; k++)
							punts[k] = traca.charAt(k) - 'R';
						llista.addElement(punts);
					}
					traca = "";
				} else
					traca += dades.substring(i, i + 2);
			}
			tracos[c] = llista.toArray(new int[0][]);
		}
	}

	public void setWidth(float w) {
		amplada = w;
	}

	public void setHeight(float h) {
		alcada = h;
	}

	public void setRotation(double graus) {
		rotacio = graus;
	}

	public void setHorizontalAlignment(int a) {
		alineacioHoritzontal = a;
	}

	public void setVerticalAlignment(int a) {
		alineacioVertical = a;
	}

	public void drawString(String s, int x, int y, Graphics g) {
		recorre(s, x, y, g);
	}

	public Rectangle stringLimit(String s, int x, int y, Graphics g) {
		return recorre(s, x, y, null);
	}

	/**
	 * Lays s out in font units from pen position 0, shifts it by the alignment, scales it, turns
	 * it counter-clockwise on the screen about (x, y) and strokes it when g is given. Returns the
	 * box of the screen points.
	 */
	Rectangle recorre(String s, int x, int y, Graphics g) {
		int total = 0, dalt = Integer.MAX_VALUE, baix = Integer.MIN_VALUE;
		for (int i = 0; i < s.length(); i++) {
			int c = s.charAt(i) - 32;
			if (c < 0 || c >= 96 || tracos[c] == null) continue;
			for (int[] t : tracos[c])
				for (int k = 1; k < t.length; k += 2) {
					dalt = Math.min(dalt, t[k]);
					baix = Math.max(baix, t[k]);
				}
			total += avanc[c];
		}
		if (dalt > baix) { dalt = 0; baix = 0; }
		double dx = alineacioHoritzontal == 0 ? -total / 2.0 : alineacioHoritzontal == 2 ? -total : 0;
		double dy = alineacioVertical == 0 ? -dalt : alineacioVertical == 3 ? -baix : -(dalt + baix) / 2.0;
		double cos = Math.cos(Math.toRadians(rotacio)), sin = Math.sin(Math.toRadians(rotacio));
		Rectangle r = null;
		double ploma = 0;
		for (int i = 0; i < s.length(); i++) {
			int c = s.charAt(i) - 32;
			if (c < 0 || c >= 96 || tracos[c] == null) continue;
			for (int[] t : tracos[c]) {
				int xa = 0, ya = 0;
				for (int k = 0; k < t.length; k += 2) {
					double u = (ploma + t[k] - esquerra[c] + dx) * amplada;
					double v = (t[k + 1] + dy) * alcada;
					int xp = x + (int)Math.round(u * cos + v * sin);
					int yp = y + (int)Math.round(v * cos - u * sin);
					if (g != null && k > 0) g.drawLine(xa, ya, xp, yp);
					if (r == null) r = new Rectangle(xp, yp, 0, 0);
					else r.add(xp, yp);
					xa = xp;
					ya = yp;
				}
			}
			ploma += avanc[c];
		}
		return r == null ? new Rectangle(x, y, 0, 0) : r;
	}
}
