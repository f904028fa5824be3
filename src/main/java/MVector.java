/*
 * Models a drawable 2D vector with components in units, an origin in pixels and a scale in pixels
 * per unit. Every change of components runs calcModul, calcArgument and calcPolygon in that order,
 * because the angle needs the modulus and the polygon needs the angle. The polygon step rebuilds
 * the arrow outline, the head triangle, the tip offset and the name positions. paint draws the
 * arrow and its name, then optional dashed guides to parent tips or to a given point, and lines
 * along a companion vector's direction.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;
import java.util.Observable;

public class MVector extends MObjecte{
	//posicioCursor=vaQuatre té punt fora: punta
	double pxPerUnitat,vX,vY,vModul,vArgument;
	Polygon vPolygon;
	boolean filled;
	Line line;
	MVector[] pares;
	Dimension mare;
	MVector companyBase;
	
    public MVector(double X,double Y,Dimension or, String[] nome, double px,Color cl,
                        boolean ff,MPlafo mP){
        setOrigen(or);
        setOrigenPrevi(or);
        nom=nome;
        color=cl;
        filled=ff;
        mPlafo=mP;
        pxPerUnitat=px;
        vX=X;vY=Y;
        calcModul();
        calcArgument();
        calcPolygon();
        seleccionat=false;lCursorAgafat=false;
		pares=null;mare=null;companyBase=null;
    }

    /**
     * The copy keeps components, origin, name, scale, colour and fill only; the parent, point and
     * companion links are not carried over.
     */
    public MObjecte duplica(){
		return new MVector(vX,vY,origen,nom,pxPerUnitat,
						color,filled,mPlafo);
    }

    public void paint(Graphics g){
    	if(filled){
    		if(seleccionat) g.setColor(Color.black);
    		else  g.setColor(color.darker());}
    	else{
    		if(seleccionat) g.setColor(Color.yellow);
    		else  g.setColor(color);}
    	g.drawPolygon(vPolygon);
    	if(filled){
    		if(seleccionat) g.setColor(Color.yellow);
    		else  g.setColor(color);
    		g.fillPolygon(vPolygon);
    	}
    	 g.setColor(color.brighter());
    	mPlafo.getHMathFont().drawNomVector(this,g);
    	if(pares!=null){	//Cal tenir en compte el cas de que els dos coincideixin
    		Dimension puntaVector0=getOrigen();
    		Dimension puntaC1=pares[0].getOrigen();
    		Dimension puntaC2=pares[1].getOrigen();
    		Dimension pt=getPunta();
    		Dimension pc1=pares[0].getPunta();
    		Dimension pc2=pares[1].getPunta();
    		g.setColor(color.darker());
			// A dashed line from this tip to a parent's tip is drawn only when this vector starts
			// exactly where that parent starts.
			if(puntaVector0.width==puntaC1.width
			   &&puntaVector0.height==puntaC1.height)
    			Rutines.drawLineDashed(pt,pc1,5,g);
			if(puntaVector0.width==puntaC2.width
			   &&puntaVector0.height==puntaC2.height)
    			Rutines.drawLineDashed(pt,pc2,5,g);
    	}
    	//Dibuixa la direccio de la recta base en cas d'ortogonalitat:
    	if(mare!=null){
    		g.setColor(color.darker());
    		Rutines.drawLineDashed(mare,getPunta(),5,g);
    	}
    	// A companion of zero pixels gives no direction, so no line is drawn for it.
    	if(companyBase!=null&&!companyBase.getDimensions().equals(new Dimension())){
    	   g.setColor(color.darker());
    	   Dimension c=new Dimension(origen);
    	   Dimension companyC=new Dimension(companyBase.getDimensions());
    	   // The direction is flipped so its larger component is positive, so each loop's bound
    	   // coordinate moves every step and both loops end. For example a companion of (-10,4)
    	   // becomes (10,-4), and c.width rises by 10 per step up to three board widths, then
    	   // falls from the origin to minus two.
    	   if(Math.abs(companyC.width)>Math.abs(companyC.height)){
    	    //El vector DIrector es com una l'horitzontal
    		 if(companyC.width<0){//Posa el vector director cap a la dreta
    		  companyC.width=-1*companyC.width;
    		  companyC.height=-1*companyC.height;
    		 }
    	     while(c.width<3*Parametres.dimensionsPissarra.width){
    	       Rutines.drawRecta(this,c,
    	            Parametres.dimensionsPissarra,g);
    	       c.width+=companyC.width;
    	       c.height+=companyC.height;
    	     }
    		 c=new Dimension(origen);
    	     while(c.width>-2*Parametres.dimensionsPissarra.width){
    	       Rutines.drawRecta(this,c,
    	            Parametres.dimensionsPissarra,g);
    	       c.width-=companyC.width;
    	       c.height-=companyC.height;
    	     } 
    	   }
    	   else{//Pendent quasi vertical. No demano desviacions sobtades
    		 // Here the height is at least as large as the width and the zero companion was
    		 // excluded, so the height is nonzero and positive after the flip.
    		 if(companyC.height<0){
    		  companyC.width=-1*companyC.width;
    		  companyC.height=-1*companyC.height;
    		 }
    	     while(c.height<3*Parametres.dimensionsPissarra.height){
    	       Rutines.drawRecta(this,c,
    	            Parametres.dimensionsPissarra,g);
    	       c.width+=companyC.width;
    	       c.height+=companyC.height;
    	     }
    		 c=new Dimension(origen);
    	     while(c.height>-2*Parametres.dimensionsPissarra.height){
    	       Rutines.drawRecta(this,c,
    	          Parametres.dimensionsPissarra,g);
    	       c.width-=companyC.width;
    	       c.height-=companyC.height;
    	     }     			
    	   }
    	}
    }
    public void update(Graphics g){mPlafo.paint(g);}

    public void update(Observable o, Object arg){
    }
    //**************************************************************
    //Coses PROPIES de la classe:
	void calcModul(){vModul=Math.sqrt(vX*vX+vY*vY);} 
	void calcArgument(){
	  if(vModul==0)vArgument=0;
	  else{
		// The result lies in (-π/2, 3π/2): a straight up or down vector gives ±π/2, and a negative
		// x adds π, so (-1,1) gives -π/4+π = 3π/4.
		if(vX==0)vArgument=vY/Math.abs(vY)*Math.PI/2;
		else{
			vArgument=Math.atan(vY/vX);if(vX<0)vArgument+=Math.PI;
		}
	  }
	}
    //	rotacio                      trasllacio donada per l'origen
	void calcPolygon(){
		//No tancat; ordre: ABCDEF
		int[] X=new int[7];int[] Y=new int[7];
		int[] Xc=new int[3];int[] Yc=new int[3];
		double cosV=Math.cos(vArgument);
		double sinV=Math.sin(vArgument);
		double aa;
		
		//p0
		X[0]=(int)(-migGruix*sinV);Y[0]=(int)(migGruix*cosV);
		//p1 frontal cua tronc
		aa=pxPerUnitat*vModul-6*migGruix;//evitar que sobresurti
		// The shaft stops 6 half-thicknesses short of the tip so it stays inside the head; the
		// head base sits at that same length with wings 2.4 half-thicknesses to each side.
		int a1=X[0]+(int)(aa*cosV);int b1=Y[0]+(int)(aa*sinV);
		X[1]=a1;Y[1]=b1;
		//p2 laterals posterior recuadre
		aa=pxPerUnitat*vModul-6*migGruix;
		double a2=aa*cosV-2.4*migGruix*sinV;
		double b2=aa*sinV+2.4*migGruix*cosV;
		X[2]=(int)a2;Y[2]=(int)b2;    //sentit horari
		//p3 Punta
		X[3]=(int)(pxPerUnitat*vX);Y[3]=(int)(pxPerUnitat*vY);
		//p4 laterals posterior recuadre
		double a4=aa*cosV+2.4*migGruix*sinV;
		double b4=aa*sinV-2.4*migGruix*cosV;
		X[4]=(int)a4;Y[4]=(int)b4;    //sentit horari
		//p5 frontal cua tronc
		X[5]=-X[0]+(int)(aa*cosV);Y[5]=-Y[0]+(int)(aa*sinV);
		//p6 origen
		X[6]=-X[0];Y[6]=-Y[0];
		vPolygon=new Polygon(X,Y,7);
		// Points are built around (0,0) and then moved to the origin, which is why setOrigen must
		// rebuild the polygon.
		vPolygon.translate(origen.width,origen.height);
		line=new Line(origen,//p0
		 		new Dimension(vPolygon.xpoints[3],//vaQuatre
					vPolygon.ypoints[3]));
		Xc[0]=X[2];Xc[1]=X[3];Xc[2]=X[4];
		Yc[0]=Y[2];Yc[1]=Y[3];Yc[2]=Y[4];
		// Only the head triangle is kept as the area where the cursor grabs the tip.
		rCursor=new Polygon(Xc,Yc,3);//triangle
		rCursor.translate(origen.width,origen.height);
		// Tip offset in pixels, truncated to int; getPunta and the companion check in paint use
		// it.
		dimensions=new Dimension(X[3],Y[3]);
		int xa,xb,ya,yb;
		// Name positions sit beside the midpoint, 4.75 and 10.75 half-thicknesses off the shaft;
		// the side flips past π/2, so a horizontal vector pointing either way gets labels at
		// negative y, above it on screen.
		if(Math.abs(vArgument)>Math.PI/2){
			xa=(int)(pxPerUnitat*vX*0.5-4.75*migGruix*sinV);
			ya=(int)(pxPerUnitat*vY*0.5+4.75*migGruix*cosV);
			xb=(int)(pxPerUnitat*vX*0.5-10.75*migGruix*sinV);
			yb=(int)(pxPerUnitat*vY*0.5+10.75*migGruix*cosV);
		}else{
			xa=(int)(pxPerUnitat*vX*0.5+4.75*migGruix*sinV);
			ya=(int)(pxPerUnitat*vY*0.5-4.75*migGruix*cosV);
			xb=(int)(pxPerUnitat*vX*0.5+10.75*migGruix*sinV);
			yb=(int)(pxPerUnitat*vY*0.5-10.75*migGruix*cosV);
		}
		posNom[0]=new Dimension(xa+origen.width,ya+origen.height);
		posNom[1]=new Dimension(xb+origen.width,yb+origen.height);
	}
	public double getArgument(){return vArgument;}
    public void setOrigen(Dimension o){origen=new Dimension(o);
     calcPolygon();}
    public Dimension getPunta(){return new Dimension(origen.width+dimensions.width,
    	origen.height+dimensions.height);}
    public Line getLine(){return line;}
    public void setPosCursor(Dimension dPos){
    	// The pixel cursor position becomes components relative to the origin: origin (100,100),
    	// 20 px per unit and cursor (140,60) give (2,-2).
    	vX=(dPos.width-origen.width)/pxPerUnitat;
    	vY=(dPos.height-origen.height)/pxPerUnitat;
    	calcModul();calcArgument();calcPolygon();}
    public void setFilled(boolean b){filled=b;}
    public void setValors(double[] val){vX=val[0];vY=val[1];
    	calcModul();calcArgument();calcPolygon();}
    public double[] getValors(){return new double[]{vX,vY};}
    public void setPares(MVector[] ps){pares=ps;}
    public void setMare(Dimension m){mare=m;}
    public void setCompanyBase(MVector m){companyBase=m;}
    public MVector getCompanyBase(){return companyBase;}
}
