/*
 * Maps a screen size to one of seven device classes and from that class picks the pixel sizes for
 * list and detail images. calculateDeviceClass stores the chosen class in shared static state and
 * then refreshes LIST_IMG and DETAIL_IMG. Both stay -1 until it has been called once.
 */
package constants;

public final class DeviceClasses
{
    public static final int STARTDEVICECLASS = 1;
    public static final int DEFAULTCLASS = STARTDEVICECLASS;

    /**
     * The arrays have eight slots so that classes can be indexed from 1; slot 0 is never filled
     * and stays 0.
     */
    public static final int DISPLAYWIDTH[] = new int[STARTDEVICECLASS+7];
    public static final int DISPLAYHEIGHT[] = new int[STARTDEVICECLASS+7];

    public static final int USERAVATARBIG[] = new int[STARTDEVICECLASS+7];
    public static final int USERAVATARSMALL[] = new int[STARTDEVICECLASS+7];
    public static final int CONTENTPICTUREBIG[] = new int[STARTDEVICECLASS+7];
    public static final int CONTENTPICTURESMALL[] = new int[STARTDEVICECLASS+7];
    private static int m_calculatedClass = -1;

    public static final int NUMDEVICECLASSES = STARTDEVICECLASS+7;

    public static int LIST_IMG = -1;
    public static int DETAIL_IMG = -1;

    //IMG SIZES in Pixel per device class
    static
    {
        DISPLAYWIDTH[1] = 128;
        DISPLAYHEIGHT[1] = 160;
        USERAVATARBIG[1] = 50;
        USERAVATARSMALL[1] = 30;
        CONTENTPICTUREBIG[1] = 50;
        CONTENTPICTURESMALL[1] = 30;
        DISPLAYWIDTH[2] = 176;
        DISPLAYHEIGHT[2] = 220;
        USERAVATARBIG[2] = 70;
        USERAVATARSMALL[2] = 40;
        CONTENTPICTUREBIG[2] = 70;
        CONTENTPICTURESMALL[2] = 40;
        DISPLAYWIDTH[3] = 240;
        DISPLAYHEIGHT[3] = 320;
        USERAVATARBIG[3] = 90;
        USERAVATARSMALL[3] = 50;
        CONTENTPICTUREBIG[3] = 90;
        CONTENTPICTURESMALL[3] = 50;
        DISPLAYWIDTH[4] = 320;
        DISPLAYHEIGHT[4] = 240;
        USERAVATARBIG[4] = 120;
        USERAVATARSMALL[4] = 75;
        CONTENTPICTUREBIG[4] = 120;
        CONTENTPICTURESMALL[4] = 75;
        DISPLAYWIDTH[5] = 400;
        DISPLAYHEIGHT[5] = 400;
        USERAVATARBIG[5] = 150;
        USERAVATARSMALL[5] = 90;
        CONTENTPICTUREBIG[5] = 150;
        CONTENTPICTURESMALL[5] = 90;
        DISPLAYWIDTH[6] = 500;
        DISPLAYHEIGHT[6] = 500;
        USERAVATARBIG[6] = 190;
        USERAVATARSMALL[6] = 110;
        CONTENTPICTUREBIG[6] = 190;
        CONTENTPICTURESMALL[6] = 110;
        DISPLAYWIDTH[7] = 600;
        DISPLAYHEIGHT[7] = 600;
        USERAVATARBIG[7] = 230;
        USERAVATARSMALL[7] = 140;
        CONTENTPICTUREBIG[7] = 230;
        CONTENTPICTURESMALL[7] = 140;
    }

    private DeviceClasses()
    {
    }
    
    /**
     * Must only run after m_calculatedClass has been set, because its initial -1 would throw
     * ArrayIndexOutOfBoundsException here.
     */
    private static final void invalidate()
    {
        DETAIL_IMG = USERAVATARBIG[m_calculatedClass];
        LIST_IMG = USERAVATARSMALL[m_calculatedClass]; 
    }

    public static int calculateDeviceClass(int currentWidth, int currentHeight) {
		// Screens smaller than 128x160 still get class 1.
		int result = 1; //Ranging from 1
		// There is no break, so the last class whose width and height both fit wins. A 320x240
		// screen fails class 3 (height 240 < 320) but passes class 4, giving 4. A 480x800 screen
		// passes up to class 5 and fails 6 and 7 on width.
		for(int i=STARTDEVICECLASS; i<NUMDEVICECLASSES; i++) {
			if (currentWidth >= DISPLAYWIDTH[i] && currentHeight >= DISPLAYHEIGHT[i])
				result = i;
		}
		m_calculatedClass = result;
		invalidate();
		return result;
	}
}
