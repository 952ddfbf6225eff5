/*
 * Runs a single-round picture quiz about landforms. A random landform name is picked, and its
 * picture goes into one of four image slots in random order. Three other distinct pictures fill
 * the remaining slots. After a 3-second delay the question is shown and spoken through
 * TextToSpeech. Tapping a picture moves a tick overlay onto it and rebinds the submit button, so
 * the last picture tapped decides whether submit opens the win dialog or the try-again dialog.
 * Wins award knowledge points through ScoreManager the first time only, and every forward path out
 * of the win dialogs finishes the activity.
 */
package com.mimezo.learning.Landforms;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Activity.GameDashboard;
import com.mimezo.learning.Activity.GifImageView;
import com.mimezo.learning.Helper.BackgroundMusicHelper;
import com.mimezo.learning.Helper.ScoreManager;
import com.mimezo.learning.Helper.SharedPreferencesManegar;
import com.mimezo.learning.R;

import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech.OnInitListener, so the engine created in onCreate with
 * (this, this) reports its startup result back to onInit here.
 */
public class PlayLandformsThirdLevel extends AppCompatActivity implements TextToSpeech.OnInitListener {

	TextView text_replay, submit;

	ImageView firstimageView, secondimageView;
	ImageView thirdimageView, fourthimageView;

	TextView textView;
	private TextToSpeech tts;
	ImageView replay_button;
	/**
	 * Prefix joined with the chosen landform name to form both the displayed and the spoken
	 * question, e.g. "Which one shows " + "Canyon" gives "Which one shows Canyon".
	 */
	String question = "Which one shows ";

	ImageView pause_button;
	TextView scoreCounter, timeCounter, pause, score;
	ImageView brainskillBadges1, brainskillBadges2, brainskillBadges3, brainskillBadges4, brainskillBadges5, brainskillBadges6, brainskillBadges7;
	LinearLayout brainskillBadgesParent;

	/**
	 * Parallel to playendangeredImages: the name at index i must describe the drawable at index i,
	 * because initRandomQuestion uses one random index for both arrays. Both arrays hold 29
	 * entries, and adding to one without the other breaks the pairing.
	 */
	String[] QuestionKey = {
			"Archipelago", "Bay", "Canyon", "Channel", "Cliff",
			"Coast", "Continent", "Desert", "Glacier", "Gulf",
			"Harbour", "Hill", "Inlet", "Island", "Mesa",
			"Mountain", "Oasis", "Ocean", "Peninsula", "Plateau",
			"Prarie", "Reef", "River", "Sea", "Strait",
			"Swamp", "Tundra", "Valley", "Volcano"};
	/**
	 * Drawable ids in the same order as QuestionKey. At least four entries are needed, or the loop
	 * that picks three distinct wrong pictures can never finish.
	 */
	int playendangeredImages[] = {
			R.drawable.archipelago, R.drawable.bay, R.drawable.canyon, R.drawable.channel, R.drawable.cliff,
			R.drawable.coast, R.drawable.continent, R.drawable.desert, R.drawable.glacier, R.drawable.gulf,
			R.drawable.harbour, R.drawable.hill, R.drawable.inlet, R.drawable.island, R.drawable.mesa,
			R.drawable.mountain, R.drawable.oasis, R.drawable.ocean, R.drawable.peninsula, R.drawable.plateau,
			R.drawable.prarie, R.drawable.reef, R.drawable.river, R.drawable.sea, R.drawable.strait,
			R.drawable.swamp, R.drawable.tundra, R.drawable.valley, R.drawable.volcano};
	/**
	 * The four on-screen answer slots. onCreate fills them before initRandomQuestion shuffles over
	 * them; a null slot here would fail when a picture is set.
	 */
	ImageView[] imageViews = new ImageView[4];
	GifImageView gifImageView, gifImageView1, gifImageView2, gifImageView3;
	/**
	 * Counts wrong submits made by this activity instance and is added to the stored count on each
	 * one. recreate() builds a new instance, which starts it again at 0.
	 */
	int cou = 0;
	int count = 0;
	Handler handler, initCounterHandler;
	Runnable initCounterRunnable;
	private BroadcastReceiver mNetworkReceiver;
	SharedPreferencesManegar sharedPreferencesManegar;
	ProgressDialog progressDialog;
	String analyticsScreen;
	boolean isConnected;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView, or Android throws; the fullscreen
		// flag hides the status bar for the game.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// getSupportActionBar() can return null when the theme has no action bar. The resulting
		// exception is caught so screen setup continues.
		try {
			this.getSupportActionBar().hide();
		} catch (Exception e) {
			e.printStackTrace();
		}
		setContentView(R.layout.activity_play_endangered_species_third_level);
		sharedPreferencesManegar = new SharedPreferencesManegar(this);
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null &&
				activeNetwork.isConnected();

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		firebase_Analytics(1, analyticsScreen);


		gifImageView = (GifImageView) findViewById(R.id.GifImageView);
		gifImageView1 = (GifImageView) findViewById(R.id.GifImageView1);
		gifImageView2 = (GifImageView) findViewById(R.id.GifImageView2);
		gifImageView3 = (GifImageView) findViewById(R.id.GifImageView3);
		firstimageView = (ImageView) findViewById(R.id.first_playendangeredSpeciesimage);

		secondimageView = (ImageView) findViewById(R.id.second_playendangeredSpeciesimage);

		thirdimageView = (ImageView) findViewById(R.id.third_playendangeredSpeciesimage);
		fourthimageView = (ImageView) findViewById(R.id.four_playendangeredSpeciesimage);

		imageViews[0] = firstimageView;
		imageViews[1] = secondimageView;
		imageViews[2] = thirdimageView;
		imageViews[3] = fourthimageView;

		textView = (TextView) findViewById(R.id.playendangeredSpeciestext);

		// Music is stopped on entry so it doesn't play over the spoken question; onResume repeats
		// this for returns to the screen.
		BackgroundMusicHelper helper = new BackgroundMusicHelper(this);
		helper.stopBackgroundMusic();


		Typeface nametypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
		if (textView != null) textView.setTypeface(nametypeface);

		submit = (TextView) findViewById(R.id.submit);
		if (submit != null) submit.setTypeface(nametypeface);

		initTimerPortion();


		replay_button = (ImageView) findViewById(R.id.replay_button);

		// Creation is asynchronous: the engine reports through onInit later. The 3-second delay
		// before the first question is spoken gives it time to start.
		tts = new TextToSpeech(this, this);


		// The replay button repeats the current question aloud. The text is empty until the
		// delayed runnable in initRandomQuestion fills it, and empty text is not spoken.
		if (replay_button != null) {
			replay_button.setOnClickListener(new View.OnClickListener()

			{
				public void onClick(View arg0) {
					if (!textView.getText().toString().equals("")) {
						speakOut(textView.getText().toString());
					}

				}
			});
		}

		// Must come after imageViews is filled above, because the question setup places pictures
		// into those four slots.
		initRandomQuestion();


	}

	@Override
	protected void onResume() {
		// Runs on every return to the foreground, for example after leaving and reopening the app,
		// so background music stays off while playing.
		super.onResume();
		BackgroundMusicHelper helper = new BackgroundMusicHelper(this);
		helper.stopBackgroundMusic();
	}

	/**
	 * Builds one round. It picks the answer index, schedules the question text and speech, and
	 * shuffles the four slots. It then puts the answer picture in one slot tagged "correct" and
	 * three different pictures in the others tagged "incorrect". Finally it gives each slot a
	 * click handler that marks the selection and binds submit to the matching result.
	 */
	private void initRandomQuestion() {

		Random random = new Random();
		int questionIndex = random.nextInt(QuestionKey.length);

		final String questionKey = QuestionKey[questionIndex];
		final String fullQuestion = question + questionKey;
		// Posted on textView, so it runs on the UI thread 3000 ms later. Until then the question
		// is neither shown nor spoken, and the replay button only becomes visible at that point.
		textView.postDelayed(new Runnable() {
			@Override
			public void run() {
				replay_button.setVisibility(View.VISIBLE);
				textView.setText(fullQuestion);
				speakOut(fullQuestion);

				// Submit is made visible here only if a tick overlay is already showing, that is,
				// if the player tapped a picture during the 3-second wait.
				if (gifImageView.getVisibility() == View.VISIBLE || gifImageView1.getVisibility() == View.VISIBLE
						|| gifImageView2.getVisibility() == View.VISIBLE || gifImageView3.getVisibility() == View.VISIBLE) {
					submit.setVisibility(View.VISIBLE);
				}
			}
		}, 3000);


		Random random1 = new Random();
		int abc, abc1, abc2, abc3;
		// Draws four indices from 0..3 until all differ, which gives a random order of the four
		// slots by rejection. Only 24 of the 256 draws pass, about 9.4%, so several tries are
		// usual but each is cheap.
		do {
			abc = random1.nextInt(imageViews.length);
			abc1 = random1.nextInt(imageViews.length);
			abc2 = random1.nextInt(imageViews.length);
			abc3 = random1.nextInt(imageViews.length);

		} while (abc == abc1 || abc == abc2 || abc == abc3 || abc1 == abc2 || abc1 == abc3 || abc2 == abc3);
		ImageView img1, img2, img3, img4;

		img1 = imageViews[abc];
		img2 = imageViews[abc1];
		img3 = imageViews[abc2];
		img4 = imageViews[abc3];

		// img1 always gets the answer picture, and the shuffle above decides which on-screen slot
		// img1 is. The tag is what the click handler checks later.
		img1.setImageResource(playendangeredImages[questionIndex]);
		img1.setTag("correct");

		int length1, length2, length3;
		// Picks three wrong pictures from the whole array. The loop repeats until none equals the
		// answer index and all three differ. For example, with answer 2 a draw of (2, 7, 9) is
		// rejected, while (5, 7, 9) is kept.
		do {
			length1 = random.nextInt(playendangeredImages.length);
			length2 = random.nextInt(playendangeredImages.length);
			length3 = random.nextInt(playendangeredImages.length);

		} while (questionIndex == length1 || questionIndex == length2 || questionIndex == length3 || length1 == length2 || length1 == length3 || length2 == length3);


		img2.setImageResource(playendangeredImages[length1]);
		img2.setTag("incorrect");

		img3.setImageResource(playendangeredImages[length2]);
		img3.setTag("incorrect");

		img4.setImageResource(playendangeredImages[length3]);
		img4.setTag("incorrect");

		// Every slot handler first moves the tick overlay onto the tapped slot, then rebinds
		// submit. Because setOnClickListener replaces the earlier listener, only the last picture
		// tapped before submit counts.
		img1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Overlays pair with slots by position: second slot uses gifImageView1, first uses
				// gifImageView, third uses gifImageView2 and fourth uses gifImageView3. Each
				// branch hides the other three, so at most one tick shows. The same tick image is
				// used for right and wrong picks, so it marks the selection, not the answer.
				if (img1.equals(secondimageView)) {

					gifImageView1.setGifImageResource(R.drawable.righttick);
					gifImageView1.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);

				} else if (img1.equals(firstimageView)) {

					gifImageView.setGifImageResource(R.drawable.righttick);
					gifImageView.setVisibility(View.VISIBLE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);

				} else if (img1.equals(thirdimageView)) {

					gifImageView2.setGifImageResource(R.drawable.righttick);
					gifImageView2.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);
				} else if (img1.equals(fourthimageView)) {
					gifImageView3.setGifImageResource(R.drawable.righttick);
					gifImageView3.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
				}
				// Only the answer slot installs the winning submit action. Submitting after
				// choosing it opens the win dialog and stores a count of 0 in
				// SharedPreferencesManegar.
				if (img1.getTag() == "correct") {

					submit.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							showWinnerResult();

							sharedPreferencesManegar.updateCount(0);
						}
					});
				}
				// While the question text is GONE, submit is kept hidden after each tap.
				if (textView.getVisibility() == View.GONE) {
					submit.setVisibility(View.GONE);
				}
			}

		});
		// Same selection handling as the answer slot, but this slot carries the "incorrect" tag,
		// so submit is bound to the try-again path.
		img2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (img2.equals(secondimageView)) {
					gifImageView1.setGifImageResource(R.drawable.righttick);
					gifImageView1.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);

				} else if (img2.equals(firstimageView)) {
					gifImageView.setGifImageResource(R.drawable.righttick);
					gifImageView.setVisibility(View.VISIBLE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);

				} else if (img2.equals(thirdimageView)) {

					gifImageView2.setGifImageResource(R.drawable.righttick);
					gifImageView2.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);
				} else if (img2.equals(fourthimageView)) {
					gifImageView3.setGifImageResource(R.drawable.righttick);
					gifImageView3.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
				}

				if (img2.getTag() == "incorrect") {

					submit.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							showLooserResult();

							// cou grows before it is added, so the stored count rises by 1 on the
							// first wrong submit of this instance. For example, a stored 4 becomes
							// 5.
							cou += 1;
							sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
							int cureentcount = sharedPreferencesManegar.getCount();

						}
					});
				}
				if (textView.getVisibility() == View.GONE) {
					submit.setVisibility(View.GONE);
				}
			}
		});
		img3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (img3.equals(secondimageView)) {
					gifImageView1.setGifImageResource(R.drawable.righttick);
					gifImageView1.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);

				} else if (img3.equals(firstimageView)) {
					gifImageView.setGifImageResource(R.drawable.righttick);
					gifImageView.setVisibility(View.VISIBLE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);

				} else if (img3.equals(thirdimageView)) {
					gifImageView2.setGifImageResource(R.drawable.righttick);
					gifImageView2.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);
				} else if (img3.equals(fourthimageView)) {
					gifImageView3.setGifImageResource(R.drawable.righttick);
					gifImageView3.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
				}

				if (img3.getTag() == "incorrect") {

					submit.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							showLooserResult();

							cou += 1;
							sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
							int cureentcount = sharedPreferencesManegar.getCount();

						}
					});
				}
				if (textView.getVisibility() == View.GONE) {
					submit.setVisibility(View.GONE);
				}

			}
		});
		img4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (img4.equals(secondimageView)) {
					gifImageView1.setGifImageResource(R.drawable.righttick);
					gifImageView1.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);

				} else if (img4.equals(firstimageView)) {
					gifImageView.setGifImageResource(R.drawable.righttick);
					gifImageView.setVisibility(View.VISIBLE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);

				} else if (img4.equals(thirdimageView)) {

					gifImageView2.setGifImageResource(R.drawable.righttick);
					gifImageView2.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView3.setVisibility(View.GONE);
				} else if (img4.equals(fourthimageView)) {
					gifImageView3.setGifImageResource(R.drawable.righttick);
					gifImageView3.setVisibility(View.VISIBLE);
					gifImageView.setVisibility(View.GONE);
					gifImageView1.setVisibility(View.GONE);
					gifImageView2.setVisibility(View.GONE);
				}
				if (img4.getTag() == "incorrect") {

					submit.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							showLooserResult();
							cou += 1;

							sharedPreferencesManegar.updateCount(sharedPreferencesManegar.getCount() + cou);
							int cureentcount = sharedPreferencesManegar.getCount();

						}
					});
				}
				if (textView.getVisibility() == View.GONE) {
					submit.setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops anything still queued or
	 * playing, so each call replaces the current utterance instead of waiting for it.
	 */
	private void speakOut(String words) {
		tts.setSpeechRate(0.6f);

		tts.speak(words, TextToSpeech.QUEUE_FLUSH, null);
	}

	/**
	 * Stops speech and releases the engine before the activity goes away, so the TextToSpeech
	 * instance does not outlive the screen.
	 */
	@Override
	public void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	/**
	 * Called once by the engine after creation. On success it selects US English, and a missing or
	 * unsupported language is only logged, so later speakOut calls are attempted either way.
	 */
	@Override
	public void onInit(int status) {

		if (status == TextToSpeech.SUCCESS) {

			int result = tts.setLanguage(Locale.US);

			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS", "This Language is not supported");
			} else {
				tts.setLanguage(Locale.US);
			}

		} else {
			Log.e("TTS", "Initilization Failed!");
		}

	}

	/**
	 * Binds the top bar: the pause icon, fixed label texts including a score display of "10", and
	 * the shared font. The pause icon opens the pause dialog.
	 */
	private void initTimerPortion() {

		pause_button = (ImageView) findViewById(R.id.pause);
		pause = (TextView) findViewById(R.id.pause_text);
		scoreCounter = (TextView) findViewById(R.id.score_counter);
		score = (TextView) findViewById(R.id.score);

		Typeface nametypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
		pause.setText("Pause");
		scoreCounter.setText("10");
		score.setText("L. Score");

		pause.setTypeface(nametypeface);
		scoreCounter.setTypeface(nametypeface);
		score.setTypeface(nametypeface);

		pause_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initPauseClick();
			}
		});

	}

	/**
	 * Builds the pause menu from a custom layout. Resume only closes it. Restart finishes this
	 * screen and opens the Landforms activity. Menu goes to the dashboard, and How to Play swaps
	 * this dialog for the help dialog.
	 */
	private void initPauseClick() {
		AlertDialog.Builder builder = new AlertDialog.Builder(PlayLandformsThirdLevel.this);
		View view = LayoutInflater.from(PlayLandformsThirdLevel.this).inflate(R.layout.pause_dialog_custom_layout, null);


		TextView resume = (TextView) view.findViewById(R.id.resume);
		TextView restart = (TextView) view.findViewById(R.id.restart);
		TextView menu = (TextView) view.findViewById(R.id.menu);
		TextView howtoplay = (TextView) view.findViewById(R.id.how_to_play);
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
		TextView pause1 = (TextView) view.findViewById(R.id.pause);
		pause1.setText("Pause");
		pause1.setTypeface(typeface);
		resume.setText("Resume");
		restart.setText("Restart");
		menu.setText("Menu");
		howtoplay.setText("How to Play");

		resume.setTypeface(typeface);
		restart.setTypeface(typeface);
		menu.setTypeface(typeface);
		howtoplay.setTypeface(typeface);

		builder.setView(view);
		final AlertDialog alert = builder.create();


		resume.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();


			}
		});

		// finish() only schedules this activity to close, so the startActivity call that follows
		// still runs from it.
		restart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				finish();
				Intent intent = new Intent(PlayLandformsThirdLevel.this, Landforms.class);
				startActivity(intent);
			}
		});

		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				jumpToMenu();
			}
		});

		howtoplay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				showHowToPlay();
			}
		});

		// Not cancelable, so back or an outside tap cannot close it; the player must choose one of
		// the four options.
		alert.setCancelable(false);
		alert.show();
	}


	/**
	 * Help dialog using the observation and science-skill strings. Unlike the other dialogs it
	 * keeps the default cancelable setting, so back also closes it.
	 */
	private void showHowToPlay() {
		AlertDialog.Builder builder = new AlertDialog.Builder(PlayLandformsThirdLevel.this);
		View view = LayoutInflater.from(PlayLandformsThirdLevel.this).inflate(R.layout.how_to_play_observation_memory, null);

		TextView how_to_play = (TextView) view.findViewById(R.id.how_to_play);
		TextView how_to_play_content = (TextView) view.findViewById(R.id.how_to_play_content);
		TextView why_to_play = (TextView) view.findViewById(R.id.why_to_play);
		TextView why_to_play_content = (TextView) view.findViewById(R.id.why_to_play_content);

		how_to_play.setText(getString(R.string.how_to_play));
		how_to_play_content.setText(getString(R.string.how_to_play_science_skill));
		why_to_play.setText(getString(R.string.why_to_play));
		why_to_play_content.setText(getString(R.string.why_to_play_brain_skill_Observations));


		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
		how_to_play.setTypeface(typeface);
		how_to_play_content.setTypeface(typeface);
		why_to_play.setTypeface(typeface);
		why_to_play_content.setTypeface(typeface);


		builder.setView(view);
		TextView ok = (TextView) view.findViewById(R.id.ok);
		ok.setText("Ok");
		ok.setTypeface(typeface);


		final AlertDialog alert = builder.create();

		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
			}
		});
		alert.show();
	}

	boolean alreadyWin = false;
	boolean alreadyLoss = false;

	/**
	 * Shows the win dialog, with its badge row drawn from the current knowledge score. Next
	 * decides from that score whether a badge, super badge or the end of the screen follows, while
	 * Replay starts a new round and Menu goes to the dashboard.
	 */
	private void showWinnerResult() {
		alreadyWin = true;

		final ScoreManager scoreManager = new ScoreManager(this);

		// Points are added only the first time this level is cleared. The flag set after them
		// stops a replay from scoring again. Both the overall knowledge score and the value read
		// through setKnowledgeSkillsLandforms rise by 10.
		if (!scoreManager.isLandformssLevelThirdClear()) {


			scoreManager.updateKnowledgeSkillScore(scoreManager.getKnowledgeSkillScore() + 10);
			scoreManager.updateKnowledgeSkillsLandforms(scoreManager.setKnowledgeSkillsLandforms() + 10);
			scoreManager.setLandformsLevelThirdClear(true);


		}

		AlertDialog.Builder builder = new AlertDialog.Builder(PlayLandformsThirdLevel.this);
		View view = LayoutInflater.from(PlayLandformsThirdLevel.this).inflate(R.layout.winner_layout, null);


		final TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
		final TextView next_Text = (TextView) view.findViewById(R.id.next_Text);
		final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);

		final LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
		final LinearLayout next_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
		LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

		replay_Text.setText("Replay");
		next_Text.setText("Next");
		menu_Text.setText("Menu");

		Typeface phratextypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
		replay_Text.setTypeface(phratextypeface);
		next_Text.setTypeface(phratextypeface);
		menu_Text.setTypeface(phratextypeface);


		TextView score = (TextView) view.findViewById(R.id.score);
		TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
		TextView brainSkillBadges = (TextView) view.findViewById(R.id.badges);


		// The badge fields are rebound to views inside this dialog before showBrainSkillBadges
		// runs, because that method sets visibility through these fields.
		brainskillBadgesParent = (LinearLayout) view.findViewById(R.id.BadgesParent);
		brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
		brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
		brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
		brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
		brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
		brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
		brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

		int currentBrainSkillsScore = scoreManager.getKnowledgeSkillScore();
		showBrainSkillBadges(currentBrainSkillsScore);

		score.setText("Score");
		// The score shown in the dialog is fixed text, not read from ScoreManager.
		scoreCounter.setText("30");
		brainSkillBadges.setText("Badges");

		TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
		goodjob.setText("Good Job");
		speakOut("Good Job");
		goodjob.setTypeface(phratextypeface);
		score.setTypeface(phratextypeface);
		scoreCounter.setTypeface(phratextypeface);
		brainSkillBadges.setTypeface(phratextypeface);
		builder.setView(view);
		final AlertDialog alert = builder.create();


		replay_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				// recreate() rebuilds the activity, so onCreate runs again. That gives a fresh
				// random question and resets per-instance state such as cou.
				recreate();

			}
		});

		final ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		next_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the score at click time. Exact totals of 50, 100, 150, 200, 250 and 300
				// open the badge dialog, and 180 opens the super badge dialog. Every other total
				// closes this screen.
				int currentScore = scoreManager.getKnowledgeSkillScore();
				int rewardCount = sharedPreferencesManegar.getRewardCount();
				if (currentScore == 50) {
					alert.dismiss();
					showBadges();
				} else if (currentScore == 100) {
					alert.dismiss();
					showBadges();
				} else if (currentScore == 150) {
					alert.dismiss();
					showBadges();
				} else if (currentScore == 180) {
					alert.dismiss();
					showSuperBadges();
				} else if (currentScore == 200) {
					alert.dismiss();
					showBadges();
				} else if (currentScore == 250) {
					alert.dismiss();
					showBadges();
				} else if (currentScore == 300) {
					alert.dismiss();
					showBadges();
				} else if (rewardCount <= 3) {
					if (currentScore > 150) {
						if (((currentScore - 150) % 20) == 0) {
							alert.dismiss();
							jumpToNextLevel();
							finish();
						} else {
							alert.dismiss();

							jumpToNextLevel();
							finish();
						}
					} else {
						alert.dismiss();

						jumpToNextLevel();
						finish();
					}
				} else {
					alert.dismiss();
					jumpToNextLevel();
					finish();
				}

			}
		});


		menu_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpToMenu();

				alert.dismiss();
			}
		});


		alert.setCancelable(false);
		alert.show();
	}

	/**
	 * Badge dialog for the exact milestone scores. It shows the badge row for the current score
	 * and speaks a message for that milestone. Next leads to the reward-video prompt or closes the
	 * screen, and Menu goes to the dashboard.
	 */
	private void showBadges() {
		AlertDialog.Builder builder = new AlertDialog.Builder(PlayLandformsThirdLevel.this);
		View view = LayoutInflater.from(PlayLandformsThirdLevel.this).inflate(R.layout.badges, null);
		final TextView nextwithBadge_Text = (TextView) view.findViewById(R.id.next_Text);
		final TextView menuwithBadge_Text = (TextView) view.findViewById(R.id.menu_Text);
		final LinearLayout nextwithBadge_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
		final LinearLayout menulayoutwithBadge_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
		nextwithBadge_Text.setText("Next");
		menuwithBadge_Text.setText("Menu");
		Typeface phratextypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
		TextView brainBadges = (TextView) view.findViewById(R.id.badge);

		TextView goodjob = (TextView) view.findViewById(R.id.goodjob);
		goodjob.setText("Good Job");
		speakOut("Good Job");
		goodjob.setTypeface(phratextypeface);

		RelativeLayout brainskillBadgesParent = (RelativeLayout) view.findViewById(R.id.BadgesParent);
		brainskillBadges1 = (ImageView) view.findViewById(R.id.brainSkillBadges_1);
		brainskillBadges2 = (ImageView) view.findViewById(R.id.brainSkillBadges_2);
		brainskillBadges3 = (ImageView) view.findViewById(R.id.brainSkillBadges_3);
		brainskillBadges4 = (ImageView) view.findViewById(R.id.brainSkillBadges_4);
		brainskillBadges5 = (ImageView) view.findViewById(R.id.brainSkillBadges_5);
		brainskillBadges6 = (ImageView) view.findViewById(R.id.brainSkillBadges_6);
		brainskillBadges7 = (ImageView) view.findViewById(R.id.brainSkillBadges_7);

		ScoreManager scoreManager = new ScoreManager(this);
		int currentBrainSkillsScore = scoreManager.getKnowledgeSkillScore();
		showBrainSkillBadges(currentBrainSkillsScore);

		brainBadges.setText("Badges");


		// This switch overwrites the "Good Job" text set above. Because speakOut flushes the
		// queue, the milestone message replaces the earlier spoken "Good Job". For example, at 100
		// the player sees "Excellent!" and hears the two-badge message.
		int sco = scoreManager.getKnowledgeSkillScore();
		switch (sco) {
			case 50:
				goodjob.setText("Terrific!");
				speakOut("Terrific you have earned 1 Badge.");
				break;
			case 100:
				goodjob.setText("Excellent!");
				speakOut("Excellent you have earned 2 Badges.");
				break;
			case 150:
				goodjob.setText("Well done!");
				speakOut("Well done you have earned 3 Badges.");
				break;
			case 200:
				goodjob.setText("Amazing!");
				speakOut("Amazing you have earned 4 Badges.");
				break;
			case 250:
				goodjob.setText("Brilliant!");
				speakOut("Brilliant you have earned 5 Badges.");
				break;
			case 300:
				goodjob.setText("Awesome!");
				speakOut("Awesome you have earned 6 Badges.");
				break;
			default:
				goodjob.setText("Good Job!");
				speakOut("Good Job");
				break;
		}


		brainBadges.setTypeface(phratextypeface);
		nextwithBadge_Text.setTypeface(phratextypeface);
		menuwithBadge_Text.setTypeface(phratextypeface);
		builder.setView(view);
		final AlertDialog alert = builder.create();
		final ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		final int finalSco = sco;
		nextwithBadge_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				// At 150 or less the reward video prompt comes next. Above 150, the next level
				// opens, online or offline.
				if (finalSco <= 150) {
					showRewardVideos();
				} else if (activeNetwork != null) {
					if (!activeNetwork.isConnected()) {
						jumpToNextLevel(); // for not connected to internet case.
					} else {
						jumpToNextLevel();
					}
				} else {
					jumpToNextLevel();
				}
			}
		});

		menulayoutwithBadge_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpToMenu();
				alert.dismiss();
			}
		});


		alert.setCancelable(false);
		alert.show();
	}

	/**
	 * Super badge dialog, reached only when the score is exactly 180. It shows the knowledge super
	 * badge image and speaks the award. Next closes the screen through jumpToNextLevel, and Menu
	 * goes to the dashboard.
	 */
	private void showSuperBadges() {


		AlertDialog.Builder builder = new AlertDialog.Builder(PlayLandformsThirdLevel.this);
		View view = LayoutInflater.from(PlayLandformsThirdLevel.this).inflate(R.layout.custompopup, null);

		final TextView customnextText = (TextView) view.findViewById(R.id.next_Text);
		final TextView custommenu_Text = (TextView) view.findViewById(R.id.menu_Text);
		final ImageView image = (ImageView) view.findViewById(R.id.reaction_emoji);
		final LinearLayout customnext_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
		final LinearLayout custommenu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);
		customnextText.setText("Next");
		custommenu_Text.setText("Menu");
		Typeface phratextypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
		TextView superBadges_text = (TextView) view.findViewById(R.id.superbadge);
		final TextView good = (TextView) view.findViewById(R.id.goodjob);
		good.setTypeface(phratextypeface);
		image.setImageResource(R.drawable.superbadgeknowledge);


		good.setText("Great Work!");
		speakOut("Great Work! you have earned Super Badge of Knowledge Warrior.");
		superBadges_text.setText("Super Badge");
		superBadges_text.setTypeface(phratextypeface);


		customnextText.setTypeface(phratextypeface);
		custommenu_Text.setTypeface(phratextypeface);
		builder.setView(view);
		final AlertDialog alert = builder.create();
		final ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


		ScoreManager scoreManager = new ScoreManager(this);
		final int currentBrainSkillsScore = scoreManager.getKnowledgeSkillScore();

		customnext_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				jumpToNextLevel();
			}


		});
		custommenu_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpToMenu();
				alert.dismiss();
			}
		});

		alert.setCancelable(false);
		alert.show();
	}

	/**
	 * The Ok button leads to the next level, with or without a connected network.
	 */
	private void showRewardVideos() {


		AlertDialog.Builder builder = new AlertDialog.Builder(PlayLandformsThirdLevel.this);
		View view = LayoutInflater.from(PlayLandformsThirdLevel.this).inflate(R.layout.rewardsvideosok, null);

		final TextView customnextText = (TextView) view.findViewById(R.id.next_Text);
		final LinearLayout customnext_Parent = (LinearLayout) view.findViewById(R.id.next_Parent);
		customnextText.setText("Ok");
		Typeface phratextypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
		customnextText.setTypeface(phratextypeface);
		builder.setView(view);
		final AlertDialog alert = builder.create();

		ScoreManager scoreManager = new ScoreManager(this);
		final int currentScore = scoreManager.getKnowledgeSkillScore();
		// Speaks a prompt only for exact scores of 50, 100 and 150, the same values that route
		// here from showBadges. Any other score leaves the dialog silent.
		switch (currentScore) {
			case 50:
				speakOut("Get 100 more points & Watch 3 Reward Videos to earn Knowledge Warrior Super Badge.");
				break;
			case 100:
				speakOut("Get 50 more points & Watch 2 Reward Videos to earn Knowledge Warrior Super Badge.");
				break;
			case 150:
				speakOut("Watch 1 Reward Video to earn Knowledge Warrior Super Badge.");
				break;
		}



		final ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


		customnext_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				// Speaking an empty string with QUEUE_FLUSH cuts off the prompt if it is still
				// playing when Ok is tapped.
				speakOut("");

				// The next level opens, with or without a connected network.
				if (activeNetwork != null) {
					if (!activeNetwork.isConnected()) {
						jumpToNextLevel(); // for not connected to internet case.
					} else {
						jumpToNextLevel();
					}
				} else {
					jumpToNextLevel();
				}

			}
		});

		alert.setCancelable(false);
		alert.show();
	}

	/**
	 * Closes this screen, then opens GameDashboard. CLEAR_TOP removes any activities above an
	 * existing dashboard in the task, so back does not return to the quiz.
	 */
	private void jumpToMenu() {
		finish();
		Intent intent = new Intent(PlayLandformsThirdLevel.this, GameDashboard.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

	}

	/**
	 * Try-again dialog shown after a wrong submit, with a fixed score text of "20". Its only exits
	 * are Replay, which rebuilds this activity with a new question, and Menu.
	 */
	private void showLooserResult() {
		alreadyLoss = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(PlayLandformsThirdLevel.this);
		View view = LayoutInflater.from(PlayLandformsThirdLevel.this).inflate(R.layout.looser_layout, null);


		final TextView replay_Text = (TextView) view.findViewById(R.id.replay_Text);
		final TextView menu_Text = (TextView) view.findViewById(R.id.menu_Text);
		LinearLayout replay_Parent = (LinearLayout) view.findViewById(R.id.replay_Parent);
		LinearLayout menu_Parent = (LinearLayout) view.findViewById(R.id.menu_Parent);

		replay_Text.setText("Replay");
		menu_Text.setText("Menu");

		Typeface phratextypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");
		replay_Text.setTypeface(phratextypeface);
		menu_Text.setTypeface(phratextypeface);

		TextView score = (TextView) view.findViewById(R.id.score);
		TextView scoreCounter = (TextView) view.findViewById(R.id.score_counter);
		TextView brainSkillBadges = (TextView) view.findViewById(R.id.badges);

		TextView tryagin = (TextView) view.findViewById(R.id.tryagin);
		tryagin.setText("Try Again!");
		speakOut("Try Again!");
		tryagin.setTypeface(phratextypeface);

		score.setText("Score");
		scoreCounter.setText("20");
		brainSkillBadges.setText("Badges");

		score.setTypeface(phratextypeface);
		scoreCounter.setTypeface(phratextypeface);
		brainSkillBadges.setTypeface(phratextypeface);

		builder.setView(view);
		final AlertDialog alert = builder.create();


		replay_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();

				recreate();

			}
		});


		menu_Parent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				jumpToMenu();

			}
		});


		alert.setCancelable(false);
		alert.show();
	}

	/**
	 * Only finishes this activity and starts nothing. Android then shows whatever screen lies
	 * beneath it in the back stack.
	 */
	private void jumpToNextLevel() {
		finish();
	}

	void firebase_Analytics(int level, String GifLevel) {
		Bundle params = new Bundle();


	}


	/**
	 * Shows one badge per full 50 points, up to seven. For example, 170 falls in the 150 to 199
	 * band and shows three badges, and anything from 350 up shows all seven. Below 50 the whole
	 * badge row is hidden instead. Callers must bind the badge fields to the current dialog's
	 * views first.
	 */
	private void showBrainSkillBadges(int brainSkillsScore) {

		if (brainSkillsScore < 50) {
			brainskillBadgesParent.setVisibility(View.INVISIBLE);
		} else if (brainSkillsScore >= 50 && brainSkillsScore < 100) {
			brainskillBadges1.setVisibility(View.VISIBLE);
		} else if (brainSkillsScore >= 100 && brainSkillsScore < 150) {
			brainskillBadges1.setVisibility(View.VISIBLE);
			brainskillBadges2.setVisibility(View.VISIBLE);
		} else if (brainSkillsScore >= 150 && brainSkillsScore < 200) {
			brainskillBadges1.setVisibility(View.VISIBLE);
			brainskillBadges2.setVisibility(View.VISIBLE);
			brainskillBadges3.setVisibility(View.VISIBLE);
		} else if (brainSkillsScore >= 200 && brainSkillsScore < 250) {
			brainskillBadges1.setVisibility(View.VISIBLE);
			brainskillBadges2.setVisibility(View.VISIBLE);
			brainskillBadges3.setVisibility(View.VISIBLE);
			brainskillBadges4.setVisibility(View.VISIBLE);
		} else if (brainSkillsScore >= 250 && brainSkillsScore < 300) {
			brainskillBadges1.setVisibility(View.VISIBLE);
			brainskillBadges2.setVisibility(View.VISIBLE);
			brainskillBadges3.setVisibility(View.VISIBLE);
			brainskillBadges4.setVisibility(View.VISIBLE);
			brainskillBadges5.setVisibility(View.VISIBLE);
		} else if (brainSkillsScore >= 300 && brainSkillsScore < 350) {
			brainskillBadges1.setVisibility(View.VISIBLE);
			brainskillBadges2.setVisibility(View.VISIBLE);
			brainskillBadges3.setVisibility(View.VISIBLE);
			brainskillBadges4.setVisibility(View.VISIBLE);
			brainskillBadges5.setVisibility(View.VISIBLE);
			brainskillBadges6.setVisibility(View.VISIBLE);
		} else if (brainSkillsScore >= 350) {
			brainskillBadges1.setVisibility(View.VISIBLE);
			brainskillBadges2.setVisibility(View.VISIBLE);
			brainskillBadges3.setVisibility(View.VISIBLE);
			brainskillBadges4.setVisibility(View.VISIBLE);
			brainskillBadges5.setVisibility(View.VISIBLE);
			brainskillBadges6.setVisibility(View.VISIBLE);
			brainskillBadges7.setVisibility(View.VISIBLE);
		}
	}


}
