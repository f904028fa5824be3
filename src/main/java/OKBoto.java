/*
 * Draws a rectangular push button on an MPlafo board and ties it to the board's task flags through
 * observers. Its label comes from nom at the board's language index and is placed by calcPolygon,
 * which also rebuilds the hit polygon and the bounding rectangle from origen and dimensions.
 * Pressing it through setLCursorAgafat, or calling setValors, marks it as on, repaints it at once
 * and sends its ID to observers. In the other direction, update sets valors[0] from the board's
 * tasques[ID] and repaints.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Observable;
import java.util.Observer;

public class OKBoto extends MObjecte implements Observer {

    /**
     * valors[0] is the on/off state: 0 paints a raised light-gray face and any other value a
     * sunken white face; valors[1] is stored but never drawn.
     */
    double[] valors = new double[2];
    int ID;
    /**
     * In calcPolygon, 0, 1 and 2 put the label at the horizontal centre, 3 puts it six pixels in
     * from the right edge and 4 six pixels in from the left edge; any other value leaves x at 0.
     */
    int just; //justicacio nom dins rectangle:0-centrat, 1-dalt, 2-baix, 3-esquerra 4-dreta;
    Rectangle rectangle;
    Font font;

    /**
     * dimen and ori are copied into new Dimension objects, and idioma is read from mp once here.
     * calcPolygon must run after origen, dimensions and just are set.
     */
    public OKBoto(Dimension dimen, String[] st, Font f, int i, int j, Dimension ori, MPlafo mp) {
        super();
        mPlafo=mp;
        idioma=mPlafo.getIdioma();
        dimensions=new Dimension(dimen);
        origen=new Dimension(ori);
        origenPrevi=new Dimension(ori);
        color=Color.lightGray;
        seleccionat=false;
        nom=st;
        font=f;
        ID=i;
        just=j;
        lCursorAgafat=false;
        calcPolygon();
        mobservable=new MObservable();
    }

    /**
     * The copy has the same settings but starts unselected with valors at zero, because neither of
     * these is passed to the constructor.
     */
    public MObjecte duplica() {
        return new OKBoto(dimensions, nom, font, ID, just, origen, mPlafo);
    }

    /**
     * The geometry is recomputed first so that a changed origen is drawn where it now is. The
     * full-size fill shows as a one-pixel frame, yellow when selected.
     */
    public void paint(Graphics g) {
        calcPolygon();
        if(seleccionat)
            g.setColor(Color.yellow);
        else
            g.setColor(Color.darkGray);
        g.fillRect(origen.width, origen.height, dimensions.width, dimensions.height);
        if(valors[0]==0)
            g.setColor(Color.lightGray);
        else
            g.setColor(Color.white);
        // The outer bevel is raised only when valors[0] is 0. The second bevel, two pixels in, is
        // always raised and uses the same colour.
        g.fill3DRect(origen.width+1, origen.height+1, dimensions.width-2, dimensions.height-2, valors[0]==0);
        g.fill3DRect(origen.width+2, origen.height+2, dimensions.width-4, dimensions.height-4, true);
        g.setColor(Color.black);
        g.setFont(font);
        Rutines.drawTextJustified(nom[idioma],g,posNom[0].width,posNom[0].height,just);
    }

    public void update(Graphics g){
        mPlafo.paint(g);
    }

    public void calcPolygon(){
        int x[]= new int [4];
        int y[]= new int [4];
        x[0]=origen.width;
        y[0]=origen.height;
        x[1]=origen.width+dimensions.width;
        y[1]=origen.height;
        x[2]=origen.width+dimensions.width;
        y[2]=origen.height+dimensions.height;
        x[3]=origen.width;
        y[3]=origen.height+dimensions.height;
        rCursor = new Polygon(x, y, 4);
        int nomX=0;
        switch(just){
            case 0:nomX=origen.width+dimensions.width/2;break;
            case 1:nomX=origen.width+dimensions.width/2;break;
            case 2:nomX=origen.width+dimensions.width/2;break;
            case 3:nomX=origen.width+dimensions.width-6;break;
            case 4:nomX=origen.width+6;break;
        }
        // Example: origen (10,20), dimensions (100,30) and just 3 give the label anchor (104,35);
        // just 0 gives (60,35). Both entries of posNom get the same point.
        posNom[0]= new Dimension(nomX, origen.height+dimensions.height/2);
        posNom[1]= new Dimension(nomX, origen.height+dimensions.height/2);
        rectangle=new Rectangle(origen.width, origen.height, dimensions.width,dimensions.height);
    }

    public void setOrigen(Dimension ori){
      origen=new Dimension(ori);
      calcPolygon();
    }

    public Dimension getOrigen(){
        return origen;
    }

    public void setOrigenPrevi(Dimension ori){
      origenPrevi=new Dimension(ori);
    }

    public Dimension getOrigenPrevi(){
        return origenPrevi;
    }

    public Dimension getDimensions(){
        return dimensions;
    }

    public void setColor(Color c){
        // Only the RGB components are copied, so any alpha is dropped. paint never reads color.
        color=new Color(c.getRed(),c.getGreen(),c.getBlue());
        paint(mPlafo.getGraphics());
    }

    public void setSeleccionat(boolean sel){
        seleccionat=sel;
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

    public void setLCursorAgafat(boolean val){
        // valors[0] is set to 1 whatever val is, so the button is drawn as on and observers are
        // told even when val is false.
        valors[0]=1;
        lCursorAgafat=val;
        paint(mPlafo.getGraphics());
        mobservable.setMChanged();
        mobservable.notifyObservers(new Integer(ID));
    }

    public boolean getLCursorAgafat(){
        return lCursorAgafat;
    }

    public void setPosCursor(Dimension p){}

    public void setValors(double[] val){
        valors[0]=val[0];
        valors[1]=val[1];
        paint(mPlafo.getGraphics());
        mobservable.setMChanged();
        mobservable.notifyObservers(new Integer(ID));
    }

    public double[] getValors(){
         return valors;
    }

    public void update(Observable observable, Object obj) {
        // The observable must be an MObservable whose getMControl returns an MPlafo. If that
        // board's flag at this button's ID is true, the button shows as on; otherwise it shows as
        // off.
        if(((MPlafo)((MObservable)observable).getMControl()).getTasques()[ID])
            valors[0]= 1;
        else
            valors[0]= 0;
        paint(mPlafo.getGraphics());
    }
}
