/*
 * Draws text labels for MObjecte items with three HersheyFont instances: names and symbols at the
 * normal size, and indexes at half that size. Both constructors load the same font files, either
 * by path or relative to a document base URL, and set the same alignments and sizes. drawNomVector
 * chooses its layout from the first string of getNom. "components" draws two stacked strings
 * between two symbol glyphs. "subindex" or "superindex" draws a name, then an index, then trailing
 * text. Anything else draws nom[0], turned along the vector's argument. Alignment is shared state
 * that changes as text is drawn: fontNoms is reset before each branch returns, but fontIndexs
 * keeps the alignments the index branch gave it.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.net.URL;


public class HMathFont {

	HersheyFont	fontNoms;
	HersheyFont	fontIndexs;
	HersheyFont	fontSimbols;

	/**
	 * Static, so every instance shares these sizes; the index font is half the normal size (0.3
	 * against 0.6).
	 */
	static float	normalWidth		= (float)0.6;
	static float	normalHeight	= (float)0.6;
	static float	normalIndexsWidth	= (float)0.3;
	static float	normalIndexsHeight	= (float)0.3;
	
	public HMathFont( ) {

		fontNoms = new HersheyFont("fonts/vectors.jhf");	
		fontIndexs = new HersheyFont("fonts/vectors.jhf");	
		fontSimbols = new HersheyFont("fonts/mathlow.jhf");	

		fontNoms.setHorizontalAlignment(0);
		fontIndexs.setHorizontalAlignment(0);
		fontSimbols.setHorizontalAlignment(0);

		fontNoms.setVerticalAlignment(1);
		fontIndexs.setVerticalAlignment(1);
		fontSimbols.setVerticalAlignment(1);

		setNormalWidth();
		setNormalHeight();
	}

	public HMathFont(URL DocBase ) {

		fontNoms = new HersheyFont( DocBase, "fonts/vectors.jhf");	
		fontIndexs = new HersheyFont( DocBase, "fonts/vectors.jhf");	
		fontSimbols = new HersheyFont( DocBase, "fonts/mathlow.jhf");	

		fontNoms.setHorizontalAlignment(0);
		fontIndexs.setHorizontalAlignment(0);
		fontSimbols.setHorizontalAlignment(0);

		fontNoms.setVerticalAlignment(1);
		fontIndexs.setVerticalAlignment(1);
		fontSimbols.setVerticalAlignment(1);

		setNormalWidth();
		setNormalHeight();
	}

	/**
	 * Takes radians and rotates only fontNoms. Past ±π/2 it adds a half turn so the label is not
	 * upside down, then it negates and converts to degrees, e.g. 2.0 becomes 5.14 rad, which is
	 * passed as −294.6.
	 */
	public void setRotation(double rotation) {

		double r = rotation;
		if (Math.abs(rotation)> Math.PI/2)
			r = rotation + Math.PI;
		fontNoms.setRotation(-r*180.0/Math.PI);
	}

	public void setNormalWidth() {	
		fontNoms.setWidth(normalWidth);
		fontIndexs.setWidth(normalIndexsWidth);
		fontSimbols.setWidth(normalWidth);
	}

	public void setNormalHeight() {	
		fontNoms.setHeight(normalHeight);
		fontIndexs.setHeight(normalIndexsHeight);
		fontSimbols.setHeight(normalHeight);
	}

	public void drawNomVector(MObjecte  MO, Graphics   g) {


		Dimension[] pos = MO.getPosNom();
		String[] nom = MO.getNom();

		// == compares string references, not contents, so this matches only when getNom returns
		// this same literal object.
		if( nom[0] == "components" ) {
			// This layout anchors at pos[1]; the other layouts use pos[0].
			Dimension pRaw = pos[1];
			Rectangle r1;
			Rectangle r2;

			setRotation(0);
			// nom[1] and nom[2] share one anchor point but take vertical alignments 3 and 0, so
			// the two strings stack.
			fontNoms.setVerticalAlignment(3);
			r1 = fontNoms.stringLimit( MO.getNom()[1], pRaw.width, pRaw.height, g);
			fontNoms.drawString( MO.getNom()[1], pRaw.width, pRaw.height, g);
			fontNoms.setVerticalAlignment(0);
			r2 = fontNoms.stringLimit( MO.getNom()[2], pRaw.width, pRaw.height, g);
			fontNoms.drawString( MO.getNom()[2], pRaw.width, pRaw.height, g);

			fontNoms.setVerticalAlignment(1);
			// Half the wider of the two strings, e.g. widths 20 and 12 give 10, so the glyphs sit
			// at x−10 and x+10 and face outward because of their opposite horizontal alignments.
			int despl = Math.max(r1.width, r2.width)/2;
			fontSimbols.setHorizontalAlignment(2);

			fontSimbols.drawString("r", pRaw.width - despl, pRaw.height, g);

			fontSimbols.setHorizontalAlignment(1);
			fontSimbols.drawString( "s", pRaw.width + despl, pRaw.height, g);
			fontSimbols.setHorizontalAlignment(0);

			return;
		}
	
	
		if( nom[0] == "subindex" || nom[0] == "superindex" ) { 

			Dimension pRaw = pos[0];


			setRotation(0);
			fontNoms.setHorizontalAlignment(2);
			// "subindex" gives the index font vertical alignment 0, and "superindex" gives it 3.
			if( nom[0] == "subindex" )
				fontIndexs.setVerticalAlignment(0);
			else
				fontIndexs.setVerticalAlignment(3);
			fontIndexs.setHorizontalAlignment(1);
			
			fontNoms.drawString( MO.getNom()[1], pRaw.width, pRaw.height, g);

			fontIndexs.drawString( MO.getNom()[2], pRaw.width, pRaw.height, g);

			fontNoms.setHorizontalAlignment(1);
			// nom[3] starts after the index, offset by the index width measured at the same
			// anchor.
			int despInd = fontIndexs.stringLimit( MO.getNom()[2], pRaw.width, pRaw.height, g).width;
			fontNoms.drawString( MO.getNom()[3], pRaw.width+despInd, pRaw.height, g);

			fontNoms.setHorizontalAlignment(0);
			return;
		}


		Dimension pRaw = pos[0];
	
		// Only MVector labels follow an angle; every other object is drawn level.
		if( MO instanceof MVector )
			setRotation( ((MVector)MO).getArgument() );
		else
			setRotation( 0 );
			
		fontNoms.drawString( nom[0], pRaw.width, pRaw.height, g);
	}

	/**
	 * The rotation is in radians and passes through setRotation's half-turn flip.
	 */
	public void drawNomVector(String nom, int x, int y, double rotation, Graphics g) {


	
		setRotation(rotation);
			
		fontNoms.drawString(nom, x, y, g);
	}
}
