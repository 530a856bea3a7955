/*
 * Editing screen that loads the picture at MainActivity.imagePath, scales it to the screen and
 * shows it in a movable layer under a frame, with a blurred copy cut to the frame's mask as the
 * background. Picking a frame index calls applyFrame, which loads the frame and the mask at that
 * same index and rebuilds the background. Ten filters are previewed on a thumbnail decoded at 1/8
 * size and applied to the full photo when tapped. Text tools bind 25 font labels and a text entry
 * dialog. Saving snapshots resultLayout into a PNG in saveDir, asks the media scanner to index it
 * and opens FinalImage. onCreate must run bindViews before loadFonts and the listener binders,
 * because bindViews creates the arrays they fill.
 */
package com.velnelix.pipcamera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.Ragnarok.GothamFilter;
import cn.Ragnarok.GrayFilter;
import cn.Ragnarok.HDRFilter;
import cn.Ragnarok.LightFilter;
import cn.Ragnarok.LomoFilter;
import cn.Ragnarok.OilFilter;
import cn.Ragnarok.OldFilter;
import cn.Ragnarok.ReliefFilter;
import cn.Ragnarok.SharpenFilter;
import cn.Ragnarok.SketchFilter;

import com.gesture.multitouch.listener.MultiTouchListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Activity that is itself the click listener for the ten effect thumbnails; every other control
 * gets its own listener object, which is handed this activity.
 */
@TargetApi(16)
public class PiploveActivity extends Activity implements View.OnClickListener{

	/**
	 * Static table of the 23 frame drawables, in the same order as frameResIds.
	 */
	static Integer[] frameIds = {
			R.drawable.frame1,R.drawable.frame2,R.drawable.frame3,R.drawable.frame4,R.drawable.frame5,R.drawable.frame6,
			R.drawable.frame7,R.drawable.frame8,R.drawable.frame9,R.drawable.frame10,R.drawable.frame11,R.drawable.frame12,
			R.drawable.frame13,R.drawable.frame14,R.drawable.frame15,R.drawable.frame16,R.drawable.frame17,R.drawable.frame18,
			R.drawable.frame19,R.drawable.frame20,R.drawable.frame21,R.drawable.frame22,R.drawable.frame23 };

	/**
	 * Folder that saved PNGs go into; onCreate chooses it based on whether external storage is
	 * mounted.
	 */
	File saveDir;
	RelativeLayout resultLayout;
	RelativeLayout seekBarLayout;
	RelativeLayout bgHorizontalLayout;
	HorizontalScrollView filterScroll;
	RelativeLayout mainLayout;
	RelativeLayout textLayout;
	RelativeLayout textStyleHorizontal;
	LinearLayout textOptionsLayout;
	LinearLayout blurLayout;
	LinearLayout effectLayout;
	LinearLayout frameLayout;

	/**
	 * Masks are paired with frameResIds by index: applyFrame(n) reads maskIds[n] and
	 * frameResIds[n], so both arrays must keep the same 23-entry order.
	 */
	int[] maskIds= new int[]{
			R.drawable.mask1,R.drawable.mask2,R.drawable.mask3,R.drawable.mask4,R.drawable.mask5,R.drawable.mask6,
			R.drawable.mask7,R.drawable.mask8,R.drawable.mask9,R.drawable.mask10,R.drawable.mask11,R.drawable.mask12,
			R.drawable.mask13,R.drawable.mask14,R.drawable.mask15,R.drawable.mask16,R.drawable.mask17,R.drawable.mask18,
			R.drawable.mask19,R.drawable.mask20,R.drawable.mask21,R.drawable.mask22,R.drawable.mask23 };

	int[] frameResIds= new int[]{
			R.drawable.frame1,R.drawable.frame2,R.drawable.frame3,R.drawable.frame4,R.drawable.frame5,R.drawable.frame6,
			R.drawable.frame7,R.drawable.frame8,R.drawable.frame9,R.drawable.frame10,R.drawable.frame11,R.drawable.frame12,
			R.drawable.frame13,R.drawable.frame14,R.drawable.frame15,R.drawable.frame16,R.drawable.frame17,R.drawable.frame18,
			R.drawable.frame19,R.drawable.frame20,R.drawable.frame21,R.drawable.frame22,R.drawable.frame23 };

	/**
	 * Both are replaced on each applyFrame call, after being scaled by scaleToScreen.
	 */
	Bitmap maskBitmap;
	Bitmap frameBitmap;
	/**
	 * Decoded at inSampleSize 8 and used only to render the filter previews.
	 */
	Bitmap thumbnail;
	/**
	 * Full image scaled to the screen; each filter in onClick starts from this bitmap, so effects
	 * replace one another instead of stacking.
	 */
	Bitmap photo;
	/**
	 * Second screen-sized copy, which applyFrame blurs and masks for the background.
	 */
	Bitmap screenPhoto;
	/**
	 * Holds the most recent filtered result shown in backImage.
	 */
	Bitmap effectBitmap;
	InterstitialAd interstitialAd;
	TextView[] styleViews;
	/**
	 * These three are static, so one value is shared by every instance of the activity.
	 */
	static ImageView frameImage;
	static ImageView bgImage;
	static ImageView backImage;
	/**
	 * Ten effect thumbnails; effectViews[i] has id R.id.effect(i+1), which selects the matching
	 * case in onClick.
	 */
	ImageView[] effectViews= new ImageView[10];
	ImageView textImage;
	ImageView backButton;
	/**
	 * Filled by bindViews; onCreate attaches BackgroundClickN to entry N-1.
	 */
	ImageView[] backgroundViews=new ImageView[23];
	ImageView textEnterView,textStyleView,textColorView,textCancelView;
	TextView textView;
	int screenHeight,screenWidth;
	int textColor;
    boolean sdCardMounted;
	/**
	 * Written by saveImage; static, so the last snapshot is shared across instances.
	 */
	static Bitmap screenBitmap,scaledBitmap;
	String saveName;
	/**
	 * Created with 25 slots in bindViews and filled in loadFonts.
	 */
	Typeface[] fonts;
	/**
	 * Read from the starting intent under "intVariableName", or 0 when the extra is absent.
	 */
	int intExtraValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pip_activity);
		
		// The banner ad starts loading as soon as the layout is set.
		AdView adView = (AdView) this.findViewById(R.id.adView1);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
	    // The interstitial is requested at startup; its events go to PiploveAdListener, which
	    // receives this activity.
	    interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
        interstitialAd.setAdListener(new PiploveAdListener(this));
       AdRequest adInterRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adInterRequest);
        
        // Mounted external storage gives a public folder; otherwise the app's private directory is
        // used.
        sdCardMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        
        if(sdCardMounted)
        {
        	// The path is built from two string resources; mkdirs also creates any missing parent
        	// folders.
        	saveDir = new File(Environment.getExternalStorageDirectory() + "/" +
                    getString(R.string.account_name) + "/" +
                    getString(R.string.folder_name));
            if(!saveDir.exists())
            	saveDir.mkdirs();
          
        }
        else
        	saveDir = getDir(getString(R.string.account_name)+ "_" +
                    getString(R.string.folder_name), MODE_PRIVATE);
		// Screen size must be read before any scaleToScreen call, because that method reads
		// screenWidth and screenHeight.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		screenHeight=dm.heightPixels;
		screenWidth=dm.widthPixels;

		BitmapFactory.Options optionsThumb = new BitmapFactory.Options();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inSampleSize 8 decodes 1/8 of each side, so a 4000x3000 file gives a 500x375 thumbnail;
		// 1 keeps full resolution.
		options.inSampleSize = 1;
		optionsThumb.inSampleSize = 8;

		// Both decodes read the file before it is deleted a few lines below.
		photo = BitmapFactory.decodeFile(MainActivity.imagePath, options);
		thumbnail = BitmapFactory.decodeFile(MainActivity.imagePath, optionsThumb);
		try
		{
		// screenPhoto is scaled from the already scaled photo, so its size matches: a 1080x810
		// photo on a 1080x1920 screen falls through to the last branch and stays 1080x810.
		photo = scaleToScreen(photo);
		screenPhoto= scaleToScreen(photo);
		// Once decoded, the source file is removed, and the rest of the screen works only from the
		// in-memory bitmaps.
		File file=new File(MainActivity.imagePath);
		if(file.exists())
			file.delete();
		}
		catch(Exception e)
		{
			e.toString();
		}

		backButton = (ImageView) findViewById(R.id.imgBack);
		backButton.setOnClickListener(new BackButtonListener(this));
		
		mainLayout=(RelativeLayout)findViewById(R.id.mainlayo);
		// The root layout handles touches through MainLayoutTouchListener, which receives this
		// activity.
		mainLayout.setOnTouchListener(new MainLayoutTouchListener(this));

		filterScroll = (HorizontalScrollView) findViewById(R.id.filter_horizontal);
		effectViews[0] = (ImageView) findViewById(R.id.effect1);
		effectViews[1] = (ImageView) findViewById(R.id.effect2);
		effectViews[2] = (ImageView) findViewById(R.id.effect3);
		effectViews[3] = (ImageView) findViewById(R.id.effect4);
		effectViews[4] = (ImageView) findViewById(R.id.effect5);
		effectViews[5] = (ImageView) findViewById(R.id.effect6);
		effectViews[6] = (ImageView) findViewById(R.id.effect7);
		effectViews[7] = (ImageView) findViewById(R.id.effect8);
		effectViews[8] = (ImageView) findViewById(R.id.effect9);
		effectViews[9] = (ImageView) findViewById(R.id.effect10);

		// All ten thumbnails share this activity's onClick, which tells them apart by view id.
		effectViews[0].setOnClickListener(this);
		effectViews[1].setOnClickListener(this);
		effectViews[2].setOnClickListener(this);
		effectViews[3].setOnClickListener(this);
		effectViews[4].setOnClickListener(this);
		effectViews[5].setOnClickListener(this);
		effectViews[6].setOnClickListener(this);
		effectViews[7].setOnClickListener(this);
		effectViews[8].setOnClickListener(this);
		effectViews[9].setOnClickListener(this);

		// The save button's listener gets this activity.
		this.findViewById(R.id.save1)
				.setOnClickListener(new SaveClickListener(this));

		backImage = (ImageView) findViewById(R.id.backimage);
		bgImage = (ImageView) findViewById(R.id.bg_image);
		frameImage= (ImageView) findViewById(R.id.img_frame);

		// Filter previews are rendered from the down-sampled thumbnail
		effectViews[0].setImageBitmap(GrayFilter.changeToGray(thumbnail));
		effectViews[1].setImageBitmap(HDRFilter.changeToHDR(thumbnail));
		// These filter arguments are the same as in onClick, so each preview matches what a tap
		// applies to the full photo.
		effectViews[2].setImageBitmap(LightFilter.changeToLight(thumbnail, 0,	0, 2));
		effectViews[3].setImageBitmap(LomoFilter.changeToLomo(thumbnail, 0.0));
		effectViews[4].setImageBitmap(OldFilter.changeToOld(thumbnail));
		effectViews[5].setImageBitmap(OilFilter.changeToOil(thumbnail, 4));
		effectViews[6].setImageBitmap(ReliefFilter.changeToRelief(thumbnail));
		effectViews[7].setImageBitmap(SharpenFilter.changeToSharpen(thumbnail));
		effectViews[8].setImageBitmap(GothamFilter.changeToGotham(thumbnail));
		effectViews[9].setImageBitmap(SketchFilter.changeToSketch(thumbnail));

		// The photo layer gets its gesture handling from MultiTouchListener.
		backImage.setImageBitmap(photo);
		backImage.setOnTouchListener(new MultiTouchListener());
		
		// Frame 0 is shown first; this call needs frameImage, bgImage, screenPhoto and the screen
		// size, all of which are set above.
		applyFrame(0);		
		
		intExtraValue = getIntent().getIntExtra("intVariableName", 0);
				
		resultLayout = (RelativeLayout) this.findViewById(R.id.resultLay); 
		// bindViews fills styleViews, fonts, the text option views and backgroundViews, so it must
		// run before loadFonts, both binders and the background listener loop below; in any other
		// order they dereference null.
		bindViews();
		loadFonts();
		bindStyleListeners();
		bindTextListeners();

		final SeekBar bar=(SeekBar) findViewById(R.id.seekbarBlur);
		// A start value of 24 matches the blur radius that applyFrame passes to BlurHelper.
		bar.setProgress(24);
		bar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));	

		// Each BackgroundClickN class is bound to backgroundViews[N-1]; all 23 views were found by
		// bindViews.
		backgroundViews[0].setOnClickListener(new BackgroundClick1(this));
		backgroundViews[1].setOnClickListener(new BackgroundClick2(this));
		backgroundViews[2].setOnClickListener(new BackgroundClick3(this));
		backgroundViews[3].setOnClickListener(new BackgroundClick4(this));
		backgroundViews[4].setOnClickListener(new BackgroundClick5(this));
		backgroundViews[5].setOnClickListener(new BackgroundClick6(this));
		backgroundViews[6].setOnClickListener(new BackgroundClick7(this));
		backgroundViews[7].setOnClickListener(new BackgroundClick8(this));
		backgroundViews[8].setOnClickListener(new BackgroundClick9(this));
		backgroundViews[9].setOnClickListener(new BackgroundClick10(this));
		backgroundViews[10].setOnClickListener(new BackgroundClick11(this));
		backgroundViews[11].setOnClickListener(new BackgroundClick12(this));
		backgroundViews[12].setOnClickListener(new BackgroundClick13(this));
		backgroundViews[13].setOnClickListener(new BackgroundClick14(this));
		backgroundViews[14].setOnClickListener(new BackgroundClick15(this));
		backgroundViews[15].setOnClickListener(new BackgroundClick16(this));
		backgroundViews[16].setOnClickListener(new BackgroundClick17(this));
		backgroundViews[17].setOnClickListener(new BackgroundClick18(this));
		backgroundViews[18].setOnClickListener(new BackgroundClick19(this));
		backgroundViews[19].setOnClickListener(new BackgroundClick20(this));
		backgroundViews[20].setOnClickListener(new BackgroundClick21(this));
		backgroundViews[21].setOnClickListener(new BackgroundClick22(this));
		backgroundViews[22].setOnClickListener(new BackgroundClick23(this));
		
		seekBarLayout=(RelativeLayout) findViewById(R.id.seekbarlay);

		effectLayout=(LinearLayout) findViewById(R.id.effectLay);
		// The effect, frame, text and blur panels each get a listener that receives this activity.
		effectLayout.setOnClickListener(new EffectLayoutClick(this));

		frameLayout=(LinearLayout) findViewById(R.id.frameLay);
		frameLayout.setOnClickListener(new FrameLayoutClick(this));
	
		textImage=(ImageView) findViewById(R.id.img_text);
		textImage.setOnClickListener(new TextImageClick(this));
		
		textView=(TextView)findViewById(R.id.text);
		textView.setOnTouchListener(new TextTouchListener(this));
		
		blurLayout=(LinearLayout)findViewById(R.id.blur);
		blurLayout.setOnClickListener(new BlurLayoutClick(this));	
		// The processor starts last, after every view is bound and every listener is attached, and
		// reports through ProcessCallback.
		ImageProcessor  processor= new ImageProcessor(this);
		processor.setCallback(new ProcessCallback(this));
		processor.start();
	}

	/**
	 * Writes the bitmap to saveDir as id.png; returns true once the bytes are written and the scan
	 * broadcast is sent, and false if opening or writing the file throws.
	 */
	private boolean saveBitmap(String id,int mInt,Bitmap background) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The media-scan intent carries the file's Uri, so the scanner indexes exactly this
			// PNG.
			Intent intent =new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(saveDir + "/" + id
					+".png");
			intent.setData(Uri.fromFile(f));
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f,true);
			// PNG is lossless, so the quality value 100 does not change the output; the whole
			// image is encoded into memory before any write.
			background.compress(Bitmap.CompressFormat.PNG, 100, bytes);
			try {
				// The finally block closes the stream even when the write fails; the IOException
				// then reaches the outer catch and the method returns false.
				fo.write(bytes.toByteArray());
			} finally {
				fo.close();
			}
			// The scan broadcast is sent once the file is written.
			sendBroadcast(intent);
			return true;
		} catch (FileNotFoundException f) {
			f.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}     

	/**
	 * Requires bindViews to have run first. Asset fontN.ttf goes into fonts[N-1] and onto
	 * styleViews[N-1], so each style label is drawn in the font it selects; both arrays need at
	 * least 25 slots.
	 */
	private void loadFonts() {
		fonts[0]=Typeface.createFromAsset(getAssets(),"fonts/font1.ttf");
		fonts[1]=Typeface.createFromAsset(getAssets(),"fonts/font2.ttf");
		fonts[2]=Typeface.createFromAsset(getAssets(),"fonts/font3.ttf");
		fonts[3]=Typeface.createFromAsset(getAssets(),"fonts/font4.ttf");
		fonts[4]=Typeface.createFromAsset(getAssets(),"fonts/font5.ttf");
		fonts[5]=Typeface.createFromAsset(getAssets(),"fonts/font6.ttf");
		fonts[6]=Typeface.createFromAsset(getAssets(),"fonts/font7.ttf");
		fonts[7]=Typeface.createFromAsset(getAssets(),"fonts/font8.ttf");
		fonts[8]=Typeface.createFromAsset(getAssets(),"fonts/font9.ttf");
		fonts[9]=Typeface.createFromAsset(getAssets(),"fonts/font10.ttf");
		fonts[10]=Typeface.createFromAsset(getAssets(),"fonts/font11.ttf");
		fonts[11]=Typeface.createFromAsset(getAssets(),"fonts/font12.ttf");
		fonts[12]=Typeface.createFromAsset(getAssets(),"fonts/font13.ttf");
		fonts[13]=Typeface.createFromAsset(getAssets(),"fonts/font14.ttf");
		fonts[14]=Typeface.createFromAsset(getAssets(),"fonts/font15.ttf");
		fonts[15]=Typeface.createFromAsset(getAssets(),"fonts/font16.ttf");
		fonts[16]=Typeface.createFromAsset(getAssets(),"fonts/font17.ttf");
		fonts[17]=Typeface.createFromAsset(getAssets(),"fonts/font18.ttf");
		fonts[18]=Typeface.createFromAsset(getAssets(),"fonts/font19.ttf");
		fonts[19]=Typeface.createFromAsset(getAssets(),"fonts/font20.ttf");
		fonts[20]=Typeface.createFromAsset(getAssets(),"fonts/font21.ttf");
		fonts[21]=Typeface.createFromAsset(getAssets(),"fonts/font22.ttf");
		fonts[22]=Typeface.createFromAsset(getAssets(),"fonts/font23.ttf");
		fonts[23]=Typeface.createFromAsset(getAssets(),"fonts/font24.ttf");
		fonts[24]=Typeface.createFromAsset(getAssets(),"fonts/font25.ttf");
		styleViews[0].setTypeface(fonts[0]);
		styleViews[1].setTypeface(fonts[1]);
		styleViews[2].setTypeface(fonts[2]);
		styleViews[3].setTypeface(fonts[3]);
		styleViews[4].setTypeface(fonts[4]);
		styleViews[5].setTypeface(fonts[5]);
		styleViews[6].setTypeface(fonts[6]);
		styleViews[7].setTypeface(fonts[7]);
		styleViews[8].setTypeface(fonts[8]);
		styleViews[9].setTypeface(fonts[9]);
		styleViews[10].setTypeface(fonts[10]);
		styleViews[11].setTypeface(fonts[11]);
		styleViews[12].setTypeface(fonts[12]);
		styleViews[13].setTypeface(fonts[13]);
		styleViews[14].setTypeface(fonts[14]);
		styleViews[15].setTypeface(fonts[15]);
		styleViews[16].setTypeface(fonts[16]);
		styleViews[17].setTypeface(fonts[17]);
		styleViews[18].setTypeface(fonts[18]);
		styleViews[19].setTypeface(fonts[19]);
		styleViews[20].setTypeface(fonts[20]);
		styleViews[21].setTypeface(fonts[21]);
		styleViews[22].setTypeface(fonts[22]);
		styleViews[23].setTypeface(fonts[23]);
		styleViews[24].setTypeface(fonts[24]);
	}

// Scales the bitmap to the screen width, or to the screen height less 100px when it is taller than that
public Bitmap scaleToScreen(Bitmap bitmap) {
		
		// Worked cases on a 1080x1920 screen (target 1080x1820). 4000x3000 is wider than 1080, so
		// the height becomes 1080*0.75 = 810. 600x2400 fits the width but is taller than 1820, so
		// the width becomes 1820*0.25 = 455. 500x400 fits both and is enlarged to 1080x864.
		float originalWidth = bitmap.getWidth();
		float originalHeight = bitmap.getHeight();
		float targetWidth = screenWidth;
		// 100 px of screen height is held back from the height limit.
		float targetHeight = screenHeight - 100;
		float widthRatio = originalWidth / originalHeight;
		float heightRatio = originalHeight / originalWidth;

		// The first branch checks only the width, so 2000x4000 becomes 1080x2160, taller than the
		// 1820 limit.
		if (originalWidth > targetWidth) {
			targetHeight = targetWidth * heightRatio;
		} else if (originalHeight > targetHeight) {
			targetWidth = targetHeight * widthRatio;
		} else {
			targetHeight = targetWidth * heightRatio;
		}

		// Float sizes are truncated by the int cast, and filtering is off, so resizing uses
		// nearest-neighbour sampling.
		return Bitmap.createScaledBitmap(bitmap, (int) targetWidth,
				(int) targetHeight, false);
	}
	
// Keeps the source pixels only where the mask is opaque
public Bitmap applyMask(Bitmap source, Bitmap mask) {

	// The source is stretched to the mask's size so both bitmaps share one pixel grid; aspect
	// ratio is not kept.
	Bitmap bitmapMaskScaled = Bitmap.createScaledBitmap(source,
			mask.getWidth(), mask.getHeight(), true);

	Bitmap bitmapResult = Bitmap.createBitmap(mask.getWidth(), mask
			.getHeight(), Bitmap.Config.ARGB_8888);

	// Draw order matters: the photo is drawn first as the destination, then the mask with DST_IN
	// keeps each destination pixel scaled by the mask's alpha, so alpha 0 becomes transparent, 255
	// is unchanged and 128 is half visible.
	Canvas mCanvas = new Canvas(bitmapResult);
	Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	mPaint.setXfermode(new PorterDuffXfermode(
			android.graphics.PorterDuff.Mode.DST_IN));
	mCanvas.drawBitmap(bitmapMaskScaled, 0f, 0f, null);
	mCanvas.drawBitmap(mask, 0f, 0f, mPaint);
	mPaint.setXfermode(null);
	return bitmapResult;

 }

/**
 * Looks up the text, style and background views and creates the styleViews and fonts arrays that
 * loadFonts and the binders rely on.
 */
public void bindViews()
{
	bgHorizontalLayout = (RelativeLayout) findViewById(R.id.bg_horizontal);
	
	textLayout=(RelativeLayout)findViewById(R.id.textmainlayout);
	textOptionsLayout=(LinearLayout)findViewById(R.id.textlayout);
	// Bringing the text panel to the front makes it draw above its sibling views in the same
	// parent.
	textLayout.bringToFront();
	textStyleView=(ImageView)findViewById(R.id.textstyle);
	textEnterView=(ImageView)findViewById(R.id.textenter);
	textColorView=(ImageView)findViewById(R.id.textcolor);
	textCancelView=(ImageView)findViewById(R.id.textcancel);
	
	// Sized 25 to match the 25 fonts loadFonts assigns index by index.
	styleViews=new TextView[25];
	styleViews[0]=(TextView)findViewById(R.id.style1);
	styleViews[1]=(TextView)findViewById(R.id.style2);
	styleViews[2]=(TextView)findViewById(R.id.style3);
	styleViews[3]=(TextView)findViewById(R.id.style4);
	styleViews[4]=(TextView)findViewById(R.id.style5);
	styleViews[5]=(TextView)findViewById(R.id.style6);
	styleViews[6]=(TextView)findViewById(R.id.style7);
	styleViews[7]=(TextView)findViewById(R.id.style8);
	styleViews[8]=(TextView)findViewById(R.id.style9);
	styleViews[9]=(TextView)findViewById(R.id.style10);
	styleViews[10]=(TextView)findViewById(R.id.style11);
	styleViews[11]=(TextView)findViewById(R.id.style12);
	styleViews[12]=(TextView)findViewById(R.id.style13);
	styleViews[13]=(TextView)findViewById(R.id.style14);
	styleViews[14]=(TextView)findViewById(R.id.style15);
	styleViews[15]=(TextView)findViewById(R.id.style16);
	styleViews[16]=(TextView)findViewById(R.id.style17);
	styleViews[17]=(TextView)findViewById(R.id.style18);
	styleViews[18]=(TextView)findViewById(R.id.style19);
	styleViews[19]=(TextView)findViewById(R.id.style20);
	styleViews[20]=(TextView)findViewById(R.id.style21);
	styleViews[21]=(TextView)findViewById(R.id.style22);
	styleViews[22]=(TextView)findViewById(R.id.style23);
	styleViews[23]=(TextView)findViewById(R.id.style24);
	styleViews[24]=(TextView)findViewById(R.id.style25);
	// Only allocated here; the Typeface entries are created in loadFonts.
	fonts=new Typeface[25];
	
	textStyleHorizontal=(RelativeLayout)findViewById(R.id.textstylehorizontal);
	
	backgroundViews[0] = (ImageView) findViewById(R.id.bg_img1);
	backgroundViews[1] = (ImageView) findViewById(R.id.bg_img2);
	backgroundViews[2] = (ImageView) findViewById(R.id.bg_img3);
	backgroundViews[3] = (ImageView) findViewById(R.id.bg_img4);
	backgroundViews[4] = (ImageView) findViewById(R.id.bg_img5);
	backgroundViews[5] = (ImageView) findViewById(R.id.bg_img6);
	backgroundViews[6] = (ImageView) findViewById(R.id.bg_img7);
	backgroundViews[7] = (ImageView) findViewById(R.id.bg_img8);
	backgroundViews[8] = (ImageView) findViewById(R.id.bg_img9);
	backgroundViews[9] = (ImageView) findViewById(R.id.bg_img10);
	backgroundViews[10] = (ImageView) findViewById(R.id.bg_img11);
	backgroundViews[11] = (ImageView) findViewById(R.id.bg_img12);
	backgroundViews[12] = (ImageView) findViewById(R.id.bg_img13);
	backgroundViews[13] = (ImageView) findViewById(R.id.bg_img14);
	backgroundViews[14] = (ImageView) findViewById(R.id.bg_img15);
	backgroundViews[15] = (ImageView) findViewById(R.id.bg_img16);
	backgroundViews[16] = (ImageView) findViewById(R.id.bg_img17);
	backgroundViews[17] = (ImageView) findViewById(R.id.bg_img18);
	backgroundViews[18] = (ImageView) findViewById(R.id.bg_img19);
	backgroundViews[19] = (ImageView) findViewById(R.id.bg_img20);
	backgroundViews[20] = (ImageView) findViewById(R.id.bg_img21);
	backgroundViews[21] = (ImageView) findViewById(R.id.bg_img22);
	backgroundViews[22] = (ImageView) findViewById(R.id.bg_img23);

}	

/**
 * position must be 0..22, since it indexes both frameResIds and maskIds; any other value throws
 * ArrayIndexOutOfBoundsException.
 */
public void applyFrame(int position)
{
	frameBitmap = BitmapFactory.decodeResource(getResources(),frameResIds[position]);
	// The frame is scaled with the same rule as the photo, so a frame and a photo of the same
	// proportions come out the same size.
	frameBitmap = scaleToScreen(frameBitmap);
	
	maskBitmap = BitmapFactory.decodeResource(getResources(),maskIds[position]);
	frameImage.setImageBitmap(frameBitmap);
	maskBitmap = scaleToScreen(maskBitmap);
	// The background is screenPhoto blurred with radius 24 by BlurHelper, then resized to the mask
	// and cut to its shape by applyMask.
	bgImage.setImageBitmap(applyMask(BlurHelper.blurBitmap(getApplicationContext(), screenPhoto,24),maskBitmap));
}

    /**
     * Captures what resultLayout currently shows, saves it under a random name and, only on
     * success, moves to FinalImage.
     */
    public void saveImage()
    {
       // The snapshot comes from the layout's drawing cache, so it holds the photo, background,
       // frame and any text layered inside resultLayout.
       resultLayout.buildDrawingCache();
      screenBitmap=resultLayout.getDrawingCache();
      resultLayout.setDrawingCacheEnabled(false);
       // The copy keeps the snapshot's width and height, with filtering on.
       scaledBitmap=Bitmap.createScaledBitmap(screenBitmap, screenBitmap.getWidth(),screenBitmap.getHeight(),true);
       // A random UUID name gives each save a new file name.
       saveName=UUID.randomUUID().toString();
       // On failure a toast is shown and the user stays on this screen.
       if(!saveBitmap(saveName,50,scaledBitmap))
       {
       	Toast.makeText(getApplicationContext(), "Save Image Failed",Toast.LENGTH_SHORT).show();
       	return;
       }
       Toast.makeText(getApplicationContext(), "Save Image Successfully",Toast.LENGTH_SHORT).show();
       Intent mIntent=new Intent(getApplicationContext(),FinalImage.class);
   		// CLEAR_TOP clears activities above FinalImage if an instance is already in the task.
   		mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   		startActivity(mIntent);
   		overridePendingTransition(R.anim.right_in, R.anim.left_out);
}

/**
 * Requires bindViews; each StyleClickN is attached to styleViews[N-1] and receives this activity.
 */
public void bindStyleListeners()
	{
	styleViews[0].setOnClickListener(new StyleClick1(this));
	styleViews[1].setOnClickListener(new StyleClick2(this));
	styleViews[2].setOnClickListener(new StyleClick3(this));
	styleViews[3].setOnClickListener(new StyleClick4(this));
	styleViews[4].setOnClickListener(new StyleClick5(this));
	styleViews[5].setOnClickListener(new StyleClick6(this));
	styleViews[6].setOnClickListener(new StyleClick7(this));
	styleViews[7].setOnClickListener(new StyleClick8(this));
	styleViews[8].setOnClickListener(new StyleClick9(this));
	styleViews[9].setOnClickListener(new StyleClick10(this));
	styleViews[10].setOnClickListener(new StyleClick11(this));
	styleViews[10].setOnClickListener(new StyleClick11Second(this));
	styleViews[11].setOnClickListener(new StyleClick12(this));
	styleViews[12].setOnClickListener(new StyleClick13(this)); 
	styleViews[13].setOnClickListener(new StyleClick14(this));
	styleViews[14].setOnClickListener(new StyleClick15(this));
	styleViews[15].setOnClickListener(new StyleClick16(this));
	styleViews[16].setOnClickListener(new StyleClick17(this));
	styleViews[17].setOnClickListener(new StyleClick18(this));
	styleViews[18].setOnClickListener(new StyleClick19(this));
	styleViews[19].setOnClickListener(new StyleClick20(this));
	styleViews[20].setOnClickListener(new StyleClick21(this));
	styleViews[21].setOnClickListener(new StyleClick22(this));
	styleViews[22].setOnClickListener(new StyleClick23(this));
	styleViews[23].setOnClickListener(new StyleClick24(this));
	styleViews[24].setOnClickListener(new StyleClick25(this));
	}

/**
 * Requires bindViews to have found the four text option views.
 */
public void bindTextListeners()
{
	textEnterView.setOnClickListener(new TextEnterClick(this));
	textStyleView.setOnClickListener(new TextStyleClick(this));
	textColorView.setOnClickListener(new TextColorClick(this));
	textCancelView.setOnClickListener(new TextCancelClick(this));			
}
	
/**
 * Builds a dialog with one EditText; the OK listener is given that EditText along with this
 * activity, and the negative button gets its own listener.
 */
public void showTextDialog()
{
	final AlertDialog.Builder mBuilder = new AlertDialog.Builder(PiploveActivity.this);
	final EditText et=new EditText(PiploveActivity.this);
	mBuilder.setMessage(getResources().getString(R.string.message));
	mBuilder.setView(et);
	mBuilder.setPositiveButton(getResources().getString(R.string.ok),new TextDialogOkListener(this,et));
	mBuilder.setNegativeButton(getResources().getString(R.string.quit),new TextDialogCancelListener(this));
	mBuilder.show();
}

	/**
	 * super finishes this activity; MainActivity is then started with a custom transition.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent=new Intent(getApplicationContext(),MainActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.animation_leave,R.anim.animation_enter );
		finish();
	}

	/**
	 * Each case filters photo, not the bitmap on screen, and puts the result in effectBitmap and
	 * backImage; ids with no case do nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.effect1:
			effectBitmap =GrayFilter.changeToGray(photo);
			backImage.setImageBitmap(effectBitmap);
			break;

		case R.id.effect2:
			effectBitmap =HDRFilter.changeToHDR(photo);
			backImage.setImageBitmap(effectBitmap);
			break;

		case R.id.effect3:
			effectBitmap =LightFilter.changeToLight(photo, 0, 0, 2);
			backImage.setImageBitmap(effectBitmap);
			break;

		case R.id.effect4:
			effectBitmap =LomoFilter.changeToLomo(photo, 0.0);
			backImage.setImageBitmap(effectBitmap);
			break;

		case R.id.effect5:
			effectBitmap =OldFilter.changeToOld(photo);
			backImage.setImageBitmap(effectBitmap);
			break;

		case R.id.effect6:
			effectBitmap =OilFilter.changeToOil(photo, 4);
			backImage.setImageBitmap(effectBitmap);
			break;
	
		case R.id.effect7:
			effectBitmap =ReliefFilter.changeToRelief(photo);
			backImage.setImageBitmap(effectBitmap);
			break;
			
		case R.id.effect8:
			effectBitmap =SharpenFilter.changeToSharpen(photo);
			backImage.setImageBitmap(effectBitmap);
			break;

		case R.id.effect9:
			effectBitmap =GothamFilter.changeToGotham(photo);
			backImage.setImageBitmap(effectBitmap);
			break;

		case R.id.effect10:
			effectBitmap =SketchFilter.changeToSketch(photo);
			backImage.setImageBitmap(effectBitmap);
			break;
		default:
			break;
		}
		
	}
}
