import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Observable;

/**
 * Horizontal ruler whose cursor is dragged to read a value between mmin and mmax.
 */
public class Mmeter extends MControl {
    // atributs propis
    
    // valors de la regla
    
    double mmin, mmax, unitat, proporcio;
    Dimension zero;
    
    // imatges no editables

    Image regleNoEsVeu;
    Image imageNoEsVeu;

    // parametres del cursor de la regla
    
    int xCursor;
    boolean lCursorAgafat;

    // valor llegit en el cursor de la regla

    double nLectura;
    
    // constructor

    public Mmeter (final Dimension dimensions, double mmin, double mmax, double unitat) {
	super ();
	
	// illustrar la regla en la seva mida
	
	this.dimensions = dimensions;
	setBounds (0, 0, this.dimensions.width, this.dimensions.height);
	
	// valors de la regla

	this.mmin = mmin;
	this.mmax = mmax;
	this.unitat = unitat;
	// Pixels per unitat, with 15 pixels left free at each end, so mmax must exceed mmin. Width
	// 230, mmin -2, mmax 2 and unitat 1 give 200/4 = 50 pixels per unit and zero.width = 15+100 =
	// 115.
	proporcio = (this.dimensions.width-30)/(this.mmax-this.mmin)*this.unitat;
	zero = new Dimension (15-(int)(this.mmin*proporcio/this.unitat), this.dimensions.height-12);
	
	// parametres del cursor de la regla
	
	xCursor = zero.width;
	lCursorAgafat = false;
	
	// valor de la lectura de la regla
	
	nLectura = 0;
	
	// esperar que el ratoli es mogui o arrossegui ...
	
	addMouseMotionListener (this);
	
	// esperar que el ratoli premi ...
	
	addMouseListener (this);
    }

    // paint del regle
    
    public void paint (Graphics g) {
	paintRegle ();
	g.drawImage (regleNoEsVeu, 0, 0, Color.white, this);
	paintCursor (g);
    }

    // update del regle

    public void update (Graphics g) {

	// crear la imatge no editable

	if (imageNoEsVeu == null) {
	    imageNoEsVeu = createImage (dimensions.width-2, dimensions.height-2);
	}

	// dibuixar la imatge no editable

	Graphics imageG = imageNoEsVeu.getGraphics ();
	// Reuses the ruler image built in the last paint, so paint must have run at least once before
	// update.
	imageG.drawImage (regleNoEsVeu, 0, 0, Color.white, this);
	paintCursor (imageG);

	// dibuixar la imatge no editable a la pantalla

	g.drawImage (imageNoEsVeu, 0, 0, Color.white, this);
    }
    
    // dibuixar el regle no editable
    
    void paintRegle () {

	// crear la imatge on dibuixar el regle

	regleNoEsVeu = createImage (dimensions.width-2, dimensions.height-2);
	Graphics regleNoEsVeuG = regleNoEsVeu.getGraphics ();

	// pintar el marc de la regla

	regleNoEsVeuG.setColor (Color.black);
	regleNoEsVeuG.fillRect (0, 0, dimensions.width, dimensions.height);
	regleNoEsVeuG.fill3DRect (1, 1, dimensions.width-2, dimensions.height-2, true);

	// pintar el marc del recipient de la regla

	regleNoEsVeuG.setColor (Color.lightGray);
	regleNoEsVeuG.fill3DRect (1, 4, dimensions.width-2, dimensions.height-8, true);

	// el recipient de la regla

	regleNoEsVeuG.setColor (Color.white);
	regleNoEsVeuG.fill3DRect (10, 8, dimensions.width-20, dimensions.height-16, true);

	// la regla

	int xAux, lnAux;

	regleNoEsVeuG.setColor (Color.black);

	// marques a la dreta del zero
	for (int i = 0; (xAux = zero.width+(int)(i*proporcio)) < (lnAux = dimensions.width-17); ++i) {
	    regleNoEsVeuG.drawLine (xAux, zero.height, xAux, zero.height-15);
	    Rutines.drawTextCenteredBottom (Rutines.floatToString ((float)(i*unitat)), regleNoEsVeuG, xAux, zero.height-16);
	    // Tenths between major ticks; the fifth is drawn longer to mark the half.
	    for (int j = 1; j < 10 && xAux < lnAux; ++j) {
		xAux = zero.width+(int)((i+j/10.0)*proporcio);
		if (j == 5) regleNoEsVeuG.drawLine (xAux, zero.height, xAux, zero.height-10);
		else regleNoEsVeuG.drawLine (xAux, zero.height, xAux, zero.height-7);
	    }
	}

	// marques a l'esquerra del zero
	for (int i = 0; (xAux = zero.width+(int)(i*proporcio)) > 17; --i) {
	    regleNoEsVeuG.drawLine (xAux, zero.height, xAux, zero.height-15);
	    Rutines.drawTextCenteredBottom (Rutines.floatToString ((float)(i*unitat)), regleNoEsVeuG, xAux, zero.height-16);
	    for (int j = 1; j < 10 && xAux > 17; ++j) {
		xAux = zero.width+(int)((i-j/10.0)*proporcio);
		if (j == 5) regleNoEsVeuG.drawLine (xAux, zero.height, xAux, zero.height-10);
		else regleNoEsVeuG.drawLine (xAux, zero.height, xAux, zero.height-7);
	    }
	}	
    }
    
    // dibuixar el cursor

    void paintCursor (Graphics g)  {

	// dibuixar el cursor

	g.setColor (Color.lightGray);
	g.fill3DRect (xCursor-40, 2, 12, dimensions.height-4, true);
	g.fill3DRect (xCursor+28, 2, 12, dimensions.height-4, true);

	// dibuixar les plaques superior i inferior del cursor

	g.fill3DRect (xCursor-40, 2, 80, 11, true);
	g.fill3DRect (xCursor-40, dimensions.height-13, 80, 11, true);

	g.setColor (Color.black);
	g.drawLine (xCursor, 5, xCursor, dimensions.height-5);

	// The reading is recomputed from the pixel position on every paint. getLectura therefore
	// reflects the cursor only as of the last paint, and a value given to setLectura is rounded to
	// the pixel grid. With 50 pixels per unit and zero at 115, 0.33 puts the cursor at 131 and
	// reads back 0.32.
	nLectura = (xCursor-zero.width)*unitat/proporcio;
	System.out.println (nLectura);
    }

    public void update (Observable o, Object arg) {
    }
    
    // obtencio del valor del cursor de lectura del regle

    public double getLectura () {
	return nLectura;
    }
    
    // posar el valor del cursor de lectura del regle
    
    public void setLectura (double nLectura) {
	this.nLectura = nLectura;
	xCursor = (int)(this.nLectura*proporcio/unitat)+zero.width;
    }

    // mouse listeners

    public void mousePressed (MouseEvent evt) {
	evt.consume ();
	// The cursor is grabbed only within 35 pixels of its hairline, inside its 80-pixel body.
	if (evt.getX() > xCursor-35 && evt.getX() < xCursor+35) lCursorAgafat = true;
    }

    public void mouseReleased (MouseEvent evt) {
	evt.consume ();
	if (lCursorAgafat) {
	    // Clamped to the same 15-pixel margins as the scale, so the reading stays near the range
	    // mmin to mmax.
	    xCursor = Math.min (dimensions.width-15, Math.max (15, evt.getX()));
	    lCursorAgafat = false;
	    repaint ();
	}
    }

    // mouse motion listeners

    public void mouseDragged (MouseEvent evt) {
	evt.consume ();
	if (lCursorAgafat) {
	    xCursor = Math.min (dimensions.width-15, Math.max (15, evt.getX()));
 	    repaint ();
	}
    }
}
