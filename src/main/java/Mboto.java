import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Observable;

/**
* <B>Mboto.java</B> és un  objecte de la classe
* <I>MControl</I> que simula un petit botó virtual.
* És clicable, i activa o desactiva el valor de la 
* variable <I>lPressed</I>, accessible amb el 
* mètode <I>getEstat()</I>. es queda en aquest estat
* només si el atribut <I>permanent</I> és true
*/
public class Mboto extends MControl{
	
	Image imageEntered,imagePressed,imageReleased;
	//Imatges de l'icona del botó en alt, baix, i lliure
	boolean lPressed,lEntered;
	//true si està clicat, false si no;
	int ID;//Tasca que controla

	/**
	* Únic constructor de la classe
	* @param dim	Dimensions del botó virtual
	* @param imgP	Imatge del botó clicat
	* @param imgR	Imatge del botó lliure
	* @param permanent	Especifica si es queda clicat o no
	* @param identificador	Identificador de la tasca
	*/
	public Mboto(Dimension dim, Image imgP, Image imgR,boolean permanent, int identificador){
		dimensions=dim;
		lPressed=false;
		setBounds(0,0,dimensions.width,dimensions.height);
		addMouseMotionListener(this);
		addMouseListener(this);
		mobservable=new MObservable(this);
		this.permanent=permanent;
		ID=identificador;
		imagePressed=imgP;imageReleased=imgR;
	}
	
	/**
	 * update fills the whole face, so paint needs no separate clear.
	 */
	public void paint(Graphics g){update(g);}
	
	public void update(Graphics g){
		g.setColor(Color.darkGray);
		g.fillRect(0,0,dimensions.width, dimensions.height);
		g.setColor(Color.lightGray);
		if(lPressed){
			g.fill3DRect(1,1,dimensions.width-2,dimensions.height-2,false);
			g.fill3DRect(5,5,
				dimensions.width-10,dimensions.height-10,false);
			g.drawImage(imagePressed,5,5,dimensions.width-12,
			dimensions.height-12,Color.white,this);
		}else{
			g.fill3DRect(2,2,dimensions.width-4,
				dimensions.height-4,true);
			g.fill3DRect(3,3,
				dimensions.width-6,dimensions.height-6,true);
			g.fill3DRect(5,5,
				dimensions.width-10,dimensions.height-10,true);
			// While hovered, a raised button shows the pressed image.
			if(lEntered)
				g.drawImage(imagePressed,6,6,dimensions.width-12,
					dimensions.height-12,Color.white,this);
			else
				g.drawImage(imageReleased,6,6,dimensions.width-12,
					dimensions.height-12,Color.white,this);
		}
	}

    public void update(Observable o, Object arg){
        // The state is taken from MPlafo's tasques array at index ID.
        setEstat(((MPlafo)(((MObservable)o).getMControl()))
        													.getTasques()[ID]);
   }
    public boolean getEstat(){return lPressed;}
    public void setEstat(boolean estat){lPressed=estat;
    	Graphics g=getGraphics();
    	paint(g);}
	public void mousePressed(MouseEvent mE){
		mE.consume();
		// A press toggles the state, and setEstat repaints at once rather than waiting for
		// repaint.
		lPressed=!lPressed;
		setEstat(lPressed);
		if(lPressed){	//Activa el canvi al control MPlafo
			mobservable.setMChanged();
			// Notification codes: press sends -1-ID, release 0, exit 1, enter 2+ID. For ID ≥ 0 the
			// press and enter ranges never overlap.
			mobservable.notifyObservers(new Integer(-1-ID));
		}
	}

	public void mouseReleased(MouseEvent mE){
		mE.consume();
		// The button stays down after release only when permanent. Otherwise it goes back up and
		// sends 0.
		setEstat(lPressed&&permanent);
		if(!lPressed){	//Activa el canvi al control MPlafo
			mobservable.setMChanged();
			mobservable.notifyObservers(new Integer(0));
		}
	}
	
	public void mouseEntered(MouseEvent mE){
		mE.consume();
		lEntered=true;
        repaint();
        //Genero un event per a que canviï el tiquet informatiu
        mobservable.setMChanged();
        mobservable.notifyObservers(new Integer(2+ID));
	}
	 
	public void mouseExited(MouseEvent mE){
		mE.consume();
		lEntered=false;
        repaint();
        //Genero un event per a que ocultar  el tiquet informatiu
        mobservable.setMChanged();
        mobservable.notifyObservers(new Integer(1));
	}

}
