/*
 * Draws a rectangular button on a panel: a yellow or dark-gray border depending on selection, a 3D
 * face that looks pressed while the cursor holds it, and a label centered in the panel's language.
 * The origin is stored as a Dimension whose width and height serve as x and y. calcPolygon
 * rebuilds the outline polygon, label positions and bounding rectangle from origin and size, and
 * paint calls it first, so a new origin takes effect on the next paint. setColor, setLCursorAgafat
 * and the Observer callback repaint at once through the panel's graphics.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Observable;
import java.util.Observer;

public class falsOKBoto extends MObjecte implements Observer{

    /**
     * Slot 0 is 1 while the cursor holds the button and 0 otherwise; only that slot is written in
     * this class.
     */
    double[] valors = new double[2];
    int ID;
    Rectangle rectangle;
    Font font;
    public falsOKBoto(Dimension iDim,String iNom[],Font fo,int identificador,Dimension orig,MPlafo mPlafo){

        this.mPlafo = mPlafo;
        idioma = this.mPlafo.getIdioma();
        // Copies size and origin, so later changes to the caller's objects do not move or resize
        // the button.
        dimensions = new Dimension(iDim.width,iDim.height);
        origen = new Dimension(orig);
        origenPrevi = new Dimension(orig);
        color = Color.lightGray;
        seleccionat = false;
        nom = iNom;
        font = fo;
        ID = identificador;
        lCursorAgafat = false;
        // Builds the shapes now so getCursorPolygon and getRectangle return non-null values before
        // the first paint.
        calcPolygon();
    }
    public MObjecte duplica(){
        return new falsOKBoto(dimensions,nom,font,ID,origen,mPlafo);
    }
    public void paint(Graphics g){
        calcPolygon();
        if(seleccionat) g.setColor(Color.yellow);
        else g.setColor(Color.darkGray);
        // The 3D faces are inset by 1 and 2 pixels, leaving this fill as a one-pixel border; a
        // 100x40 button gets faces of 98x38 and 96x36.
        g.fillRect(origen.width,origen.height,dimensions.width,dimensions.height);
        g.setColor(color);
        // Draws sunken while valors[0] is 1, that is while the cursor holds the button.
        g.fill3DRect(origen.width+1,origen.height+1,dimensions.width-2,dimensions.height-2,(valors[0]==0));
        g.fill3DRect(origen.width+2,origen.height+2,dimensions.width-4,dimensions.height-4,true);
        g.setColor(Color.black);
        g.setFont(font);
        // nom is indexed by the language read from the panel at construction.
        Rutines.drawTextCentered(nom[idioma],g,posNom[0].width,posNom[0].height);
    }
    public void update(Graphics g){
        mPlafo.paint(g);
    }
    public void calcPolygon(){
        int c[]= new int[4];
        int r[]= new int[4];
        // Corners go clockwise from the top-left; origin (10,20) with size (100,40) gives (10,20),
        // (110,20), (110,60), (10,60) and a label center of (60,40).
        c[0] = origen.width;
        r[0] = origen.height;
        c[1] = origen.width + dimensions.width ;
        r[1] = origen.height;
        c[2] = origen.width + dimensions.width;
        r[2] = origen.height + dimensions.height ;
        c[3] = origen.width;
        r[3] = origen.height + dimensions.height;


        rCursor = new Polygon( c , r , 4);
        posNom[0] = new Dimension(origen.width + dimensions.width/2,
                origen.height + dimensions.height/2);
        posNom[1] = new Dimension(origen.width + dimensions.width/2,
                origen.height + dimensions.height/2);
        rectangle = new Rectangle(origen.width,origen.height,dimensions.width,dimensions.height);

    }
    //
    //Set o Get
    //
    public void setOrigen(Dimension or){
                // Only stores the origin; the shapes follow on the next paint.
                this.origen = new Dimension(or);
    }
    public Dimension getOrigen(){
        return origen;
    }
    public void setOrigenPrevi(Dimension or){
                this.origenPrevi = new Dimension(or);
    }
    public Dimension getOrigenPrevi(){
        return origenPrevi;
    }
    public Dimension getDimensions(){
        return dimensions;
    }
    public void setColor(Color c){
        // Rebuilds the colour from its RGB parts, so any alpha is dropped.
        this.color = new Color(c.getRed(),c.getGreen(),c.getBlue());
        paint(mPlafo.getGraphics());
    }
    public void setSeleccionat(boolean sel){
        seleccionat = sel;
    }
    public boolean getSeleccionat(){
        return seleccionat;
    }
    public Polygon getCursorPolygon(){
        return rCursor;
    }
    public Rectangle getRectangle(){
        return rectangle;
    }
    public void setLCursorAgafat(boolean valor){
        // valors is set before painting so this repaint already shows the pressed or raised face.
        valors[0] = valor ? 1 : 0;
        lCursorAgafat = valor;
        paint(mPlafo.getGraphics());
    }
    public boolean getLCursorAgafat(){
        return lCursorAgafat;
    }
    public void setPosCursor(Dimension posicio){

    }
    public void setValors(double v[]) {

    }
    public double[] getValors() {
        return valors;
    }

    public void update(Observable o, Object arg) {
        this.paint(mPlafo.getGraphics());

    }



}
