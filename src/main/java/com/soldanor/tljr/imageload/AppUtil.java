/*
 * Holds static helpers for the app: sizing views from a 720×1280 design canvas, dp/pixel
 * conversion, Asia/Shanghai date formatting, text truncation by display width, network type
 * lookup, asset and properties reading, and HTTP downloads backed by a file cache under sdcardDir.
 * init() fills the shared static state (cacheDir, appName, screenWidth, screenHeight and the
 * formatters' time zone), so it has to run before the layout, cache-path and date helpers give
 * meaningful results. The asynchronous loaders each start a Runnable on a new thread. Those
 * Runnables report through ByteCallback or TextCallback, and downloaded bytes are written back to
 * sdcardDir through SdCardFileWriter.
 */
package com.soldanor.tljr.imageload;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.appinfo.TextCallback;

import dalvik.system.DexClassLoader;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static and share the fields below, so every caller sees the same screen size,
 * cache paths and formatter zone.
 */
public final class AppUtil
{

  /**
   * Screen size in pixels, filled by init(); until then both are 0, and every size scaled from the
   * design canvas comes out 0.
   */
  public static int screenWidth;
  public static int screenHeight;
  public static Animation animation;
  // 工具类持有的常量
  public static Pattern numberPattern = Pattern.compile("[+-]?[0-9]+[0-9]*(\\.[0-9]+)?");
  /**
   * Used with numberPattern by extractKeywords: numberPattern takes an optional sign, digits and
   * an optional fraction, while this one takes a run of ASCII letters.
   */
  public static Pattern letterPattern = Pattern.compile("[a-zA-Z]+");
  /**
   * Absolute path of the app's internal files directory, set by init(); loadDexClass, readProperty
   * and cacheFileExists build their paths on it.
   */
  public static String cacheDir;
  public static int blueColor = Color.rgb(54, 102, 180);// 3666b4
  public static int redColor = Color.rgb(237, 53, 53);// ed3535
  public static int greenColor = Color.rgb(82, 186, 87);// 52ba57
  // UI设计画布的尺寸
  public static int designWidth = 720;
  public static int designHeight = 1280;
  /**
   * Read in init() from the APPNAME manifest meta-data entry; it stays null until init() has run.
   */
  public static String appName;
  /**
   * Prints exactly two decimals, e.g. 3.456 becomes "3.46" and 2 becomes "2.00".
   */
  public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
  static TimeZone timeZone = TimeZone.getTimeZone("ETC/GMT+8");
  /**
   * Shared formatters; init() switches all five to Asia/Shanghai, so any output produced before
   * init() uses the device's default zone.
   */
  public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  static SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yy-MM");
  public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
  static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
  /**
   * sd卡存储目录
   */
  public static String sdcardDir = "/sdcard/tljr/";

  /**
   * 初始化工具类
   */
  public static void init()
  {
    System.out.println("初始化Util");
    // Must be set before any helper that builds a path from cacheDir is called.
    cacheDir = MyApplication.getInstance().getFilesDir().getAbsolutePath();
    appName = getMetaDataString("APPNAME", MyApplication.getInstance());
    
    //获取屏幕的尺寸

    WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);// 获取屏幕的宽度  
    // The display metrics give the size in physical pixels, which is the target that designWidth
    // and designHeight are scaled to.
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);  
    screenWidth = outMetrics.widthPixels;
    
    WindowManager hm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);// 获取屏幕的高度  
    DisplayMetrics heightMetrics = new DisplayMetrics();
    hm.getDefaultDisplay().getMetrics(heightMetrics);  
    screenHeight = heightMetrics.heightPixels;
    System.err.println(screenWidth);
    System.err.println(screenHeight);
    
    // Pins every formatter to Asia/Shanghai, so formatted and parsed times do not follow the
    // device's own zone.
    dateTimeFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    yearMonthFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    timeFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    monthDayFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
  }

  /**
   * 对View进行布局，使用UI设计中的像素<br/>
   * 设计时采用720*1280的画布，面板原点位于画布左下角<br/>
   * 换到480*800或者1080*1920，可等比例缩放进行显示
   * 
   * @param v
   * @param width 视图宽度，使用720*1280画布上的像素点数
   * @param height 视图高度，使用720*1280画布上的像素点数
   * @param xOffset 视图位置偏移x
   * @param yOffset 视图位置偏移y
   */
  @SuppressWarnings("unused")
  private static void setLayoutBounds(View v, int width, int height, int xOffset, int yOffset)
  {
    // Each value is scaled by screen/design size with integer math, multiplying before dividing so
    // small sizes are not lost; e.g. on a 1080×1920 screen a 360×100 view becomes 540×150.
    RelativeLayout.LayoutParams param =
        new RelativeLayout.LayoutParams(screenWidth * width / designWidth, screenHeight * height / designHeight);
    // The top margin turns the canvas's bottom-left origin into Android's top-left one: with
    // height 100 and yOffset 0 on a 1920-high screen it is 1920*(1280-100-0)/1280 = 1770, which
    // puts the 150-pixel view's bottom edge on the screen's bottom.
    param.setMargins(screenWidth * xOffset / designWidth,
        screenHeight * (designHeight - height - yOffset) / designHeight, 0, 0);
    v.setLayoutParams(param);
  }

  /**
   * 按720*1280画布的比例将View设为10像素大小
   * 
   * @param v
   */
  public static void adaptLayout(View v)
  {
    // A view without layout params returns null from getLayoutParams(), so getClass() throws and
    // the catch gives the view fresh RelativeLayout params; params of any other class, including
    // subclasses of these two, are left unchanged.
    try {
    // 下面的代码依赖控件有明确的layoutParam，而这并非时时能满足的
    if (v.getLayoutParams().getClass().equals(RelativeLayout.LayoutParams.class))
    { // 如果是相对布局
    
      // 10 design pixels on a 1080-wide screen become 1080*10/720 = 15 pixels.
      v.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth*10/designWidth, screenHeight*10/designHeight));
    }
    else if (v.getLayoutParams().getClass().equals(LinearLayout.LayoutParams.class))
    {
      v.setLayoutParams(new LinearLayout.LayoutParams(screenWidth*10/designWidth, screenHeight*10/designHeight));
    }
    }catch (Exception e) {
      v.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth*10/designWidth, screenHeight*10/designHeight));
    }
  }
  
  /**
   * 使视图填满整个父窗体
   * 
   * @param v
   */
  public static void fillParent(View v)
  {
    // Uses the same dispatch as adaptLayout: exact RelativeLayout or LinearLayout params are
    // replaced with MATCH_PARENT in both directions, missing params fall back to RelativeLayout
    // ones, and other types are left untouched.
    try
    {
      if (v.getLayoutParams().getClass().equals(RelativeLayout.LayoutParams.class))
      {
        v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT));
      }
      else if (v.getLayoutParams().getClass().equals(LinearLayout.LayoutParams.class))
      {
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
      }
    }
    catch (Exception e)
    {
      v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT));
    }
  }

  // 将视图与另一个视图的左边和底边对齐
  @SuppressWarnings("unused")
  private static void layoutBelow(View v, View below, int width, int height, int x, int y)
  {
    // Size and margins are scaled as in setLayoutBounds; the two rules refer to below by its id,
    // so they only take effect when that id names a sibling in the same RelativeLayout.
    RelativeLayout.LayoutParams param =
        new RelativeLayout.LayoutParams(screenWidth * width / designWidth, screenHeight * height / designHeight);
    param.addRule(RelativeLayout.ALIGN_LEFT, below.getId());
    param.addRule(RelativeLayout.ALIGN_BOTTOM, below.getId());
    // bottomMargin raises v above below's bottom edge by y design pixels, scaled to the screen
    // height.
    param.leftMargin = screenWidth * x / designWidth;
    param.bottomMargin = screenHeight * y / designHeight;
    v.setLayoutParams(param);
  }

  private static int scaleWidth(int px)
  {
    // The float cast keeps the fraction until the final truncation: 100 design pixels give 150 on
    // a 1080-wide screen, and 66 on a 480-wide one (66.67 truncated).
    return (int) (((float) px) * screenWidth / designWidth);
  }

  /**
   * 获取一个经过尺寸处理的View的估计大小
   * 
   * @param v
   * @return
   */
  private static Point measureView(View v)
  {
    // UNSPECIFIED in both directions lets the view report the size it wants, with no limit imposed
    // by a parent.
    v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    return new Point(v.getMeasuredWidth(), v.getMeasuredHeight());
  }

  /**
   * dp转换成像素
   * 
   * @param context
   * @param dpValue
   * @return
   */
  public static int dpToPx(Context context, float dpValue)
  {
    // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
    // + 0.5 = 28.
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * 像素转换为dp
   * 
   * @param context
   * @param pxValue
   * @return
   */
  private static int pxToDp(Context context, float pxValue)
  {
    // The inverse of dpToPx with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5, which
    // is cast to 10.
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (pxValue / scale + 0.5f);
  }

  /**
   * Reads the live display through the given context rather than using the screenWidth cached by
   * init().
   */
  private static int getScreenWidth(Context context)
  {
    WindowManager wm =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);// 获取屏幕的宽度
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  private static int getScreenHeight(Context context)
  {
    WindowManager wm =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);// 获取屏幕的高度
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.heightPixels;
  }

  /**
   * 将连接中的数据读入data
   * 
   * @param conn
   * @param data
   * @param loadImageUrl
   * @return 读取到的数据长度，出错时为0
   */
  private static int readStream(HttpURLConnection conn, byte[] data, String loadImageUrl)
  {
    // Bytes are stored in data from offset 0, up to its length. Returns the total read, or 0 on
    // any exception. The connection is disconnected only on success; the stream is closed either
    // way.
    InputStream inStream = null;
    int readLen = 0; /* 读取到的数据长度 */
    try
    {
      System.err.println("开始读取" + loadImageUrl);
      inStream = conn.getInputStream();
      int totalRead = 0;
      // read may return fewer bytes than were asked for, so the loop advances totalRead until data
      // is full or the stream ends; any bytes beyond data.length stay unread.
      while (totalRead < data.length
          && (readLen = inStream.read(data, totalRead, data.length - totalRead)) != -1)
      {
        totalRead += readLen;
      }
      // readLen last held the size of the final chunk or -1, so it is replaced by the total before
      // returning.
      readLen = totalRead;
      // 释放资源
      conn.disconnect();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      readLen = 0;
    }
    finally
    {
      if (null != inStream)
      {
        try
        {
          inStream.close();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    return readLen;
  }

  /**
   * 将连接中的数据全部读出
   * 
   * @param conn
   * @param loadImageUrl
   * @return 读取到的数据，出错时为空数组
   */
  private static byte[] readStream(HttpURLConnection conn, String loadImageUrl)
  {
    InputStream inStream = null;
    byte[] result;
    try
    {
      System.err.println("开始读取" + loadImageUrl);
      inStream = conn.getInputStream();
      // readAll grows its buffer as needed, so unlike the other overload there is no size cap; any
      // exception gives an empty array, which downloadFile treats as nothing to save.
      result = readAll(inStream);
      // 释放资源
      conn.disconnect();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      result = new byte[0];
    }
    finally
    {
      if (null != inStream)
      {
        try
        {
          inStream.close();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  /**
   * Copies the stream in 8 KB chunks until read returns -1; the stream is not closed here, which
   * is left to the caller.
   */
  private static byte[] readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    while ((n = in.read(buffer)) != -1)
    {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  /**
   * 使用反射加载dex类
   * 
   * @param dexFileName
   * @param className
   * @return
   */
  private static Object loadDexClass(String dexFileName, String className)
  {
    // The dex file is looked up as cacheDir/dexFileName, with cacheDir also used as the
    // optimized-output directory and the app's loader as parent, so classes the app already has
    // are resolved from the parent first.
    Object result = null;
    // dex存放的路径
    File dex = new File(cacheDir + "/" + dexFileName);
    // 将程序自带的classoader作为父类
    DexClassLoader dexClassLoader =
        new DexClassLoader(dex.toString(), cacheDir, null, MyApplication.getInstance()
            .getClassLoader());
    try
    {
      // Returns null when the class can't be loaded or has no accessible no-argument constructor,
      // because every failure is caught and only printed.
      result = dexClassLoader.loadClass(className).getConstructor().newInstance();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 获取本地日期。日期格式是yyyy-MM-dd HH:mm:ss
   */
  public static String currentDateTime()
  {
    // Uses the shared formatter, so the string is in Asia/Shanghai time once init() has run.
    Date d = new Date(System.currentTimeMillis());
    return dateTimeFormat.format(d);
  }

  /**
   * 解析日期时间
   * 
   * @param dateTimeStr yyyy-MM-dd HH:mm:ss格式的日期时间
   * @return
   */
  public static long parseDateTime(String dateTimeStr)
  {
    // A string that does not match yyyy-MM-dd HH:mm:ss yields 0, which is the same value as the
    // epoch instant itself.
    long result = 0;
    try
    {
      result = dateTimeFormat.parse(dateTimeStr).getTime();
    }
    catch (ParseException e)
    {
    }
    return result;
  }

  /**
   * 给定时间转换成日期时间字符串
   * 
   * @param timeInMilliSeconds
   * @return yyyy-MM-dd HH:mm:ss格式日期时间
   */
  public static String formatDateTime(long timeInMilliSeconds)
  {
    Date d = new Date(timeInMilliSeconds);
    return dateTimeFormat.format(d);
  }

  /**
   * 日期转换字符串
   * 
   * @param timeInMilliSeconds
   * @return yyyy-MM-dd格式日期
   */
  public static String formatDate(long timeInMilliSeconds)
  {
    Date d = new Date(timeInMilliSeconds);
    return dateFormat.format(d);
  }

  /**
   * 时间转换，"yy-MM"
   * 
   * @param timeInMilliSeconds
   * @return
   */
  public static String formatYearMonth(long timeInMilliSeconds)
  {
    // Gives a two-digit year and a two-digit month joined by a dash, in the zone that init() set.
    Date d = new Date(timeInMilliSeconds);
    return yearMonthFormat.format(d);
  }

  /**
   * Keeps only 24-hour hours and minutes, e.g. "14:05"; the seconds and the date are dropped.
   */
  public static String formatTime(long timeInMilliSeconds)
  {
    Date d = new Date(timeInMilliSeconds);
    return timeFormat.format(d);
  }

  /**
   * 时间转换，"MM-dd"
   * 
   * @param timeInMilliSeconds
   * @return
   */
  private static String formatMonthDay(long timeInMilliSeconds)
  {
    Date d = new Date(timeInMilliSeconds);
    return monthDayFormat.format(d);
  }

  /**
   * 超过5个字符时截取前4个字符并加上省略号
   * 
   * @param input
   * @return
   */
  public static String shortenText(String input)
  {
    // Strings of 6 or more characters keep their first 4 plus "...", so "abcdef" becomes
    // "abcd..."; strings of length 5 or less are returned unchanged.
    String result = input;
    int length = input.length();
    if (length > 5)
    {
      result = result.substring(0, 4) + "...";
    }
    return result;
  }

  /**
   * 获取参考时间
   * 
   * @return
   */
  private static long referenceTime()
  {
    // Parses a fixed timestamp with dateTimeFormat, so the millisecond result depends on the zone
    // that init() set.
    Date reference = null;
    try
    {
      reference = dateTimeFormat.parse("2009-12-11 00:00:00");
    }
    catch (ParseException e)
    {
      e.printStackTrace();
    }
    return reference.getTime();
  }

  /**
   * 取得网络状态
   * 
   * @param context
   * @return
   */
  public static String getNetworkType(Context context)
  {
    // With no active network the default "未知" is kept; network types other than mobile and Wi-Fi
    // get the same value.
    String result = "未知";
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm.getActiveNetworkInfo();
    if (info == null)
    {
      // 没有网络
    }
    else
    {
      switch (info.getType())
      {
        // Mobile reports CMWAP unless the extra info is cmnet or 3gnet, ignoring case; no extra
        // info also gives CMWAP.
        case ConnectivityManager.TYPE_MOBILE:
          result = "CMWAP";
          if ("cmnet".equalsIgnoreCase(info.getExtraInfo()))
          {
            result = "CMNET";
          }
          else if ("3gnet".equalsIgnoreCase(info.getExtraInfo()))
          {
            result = "3GNET";
          }
          break;
        case ConnectivityManager.TYPE_WIFI:
          result = "WIFI";
          break;
        default:
          result = "未知";
          break;
      }
    }
    return result;
  }

  /**
   * 超过10个字符时遮掩字符串的中间部分
   * 
   * @param in
   */
  public static String maskMiddle(String in)
  {
    // Over 10 characters, keeps the first 3 and the last 4 with "***" between them: "abcdefghijk"
    // (11 characters) becomes "abc***hijk"; 10 characters or fewer are returned as they are.
    if (in.length() > 10)
    {
      in = in.substring(0, 3) + "***" + in.substring(in.length() - 4, in.length());
    }
    return in;
  }

  /**
   * 将字符串进行截取，用于界面显示
   * 
   * @param originalString
   * @return
   */
  public static String truncateTo20(String originalString)
  {
    String result = originalString;
    // 如果超过20个字节需要进行处理
    if (chineseAwareLength(originalString) > 20)
    {
      if (originalString == null || "".equals(originalString))
      {
        return originalString;
      }
      else
      {
        StringBuffer buff = new StringBuffer();
        // count is the loop bound and drops by one for each Chinese character kept, so each such
        // character uses two of the 20 width units: 12 Chinese characters (width 24) are cut to
        // 10, and 25 ASCII letters are cut to 20.
        int count[] = new int[] {20};
        for (int i = 0; i < count[0]; i++)
        {
          String temp = originalString.substring(i, i + 1);
          buff.append(temp);
          // 如果是汉字，占2个字符的宽度
          if (temp.matches("[\u4e00-\u9fa5]"))
          {
            count[0]--;
          }
        }
        result = buff.toString();
      }
    }
    return result;
  }

  /**
   * 根据汉字宽度截取字符串
   * 
   * @param originalString
   * @param targetLength
   * @return
   */
  private static String truncateByWidth(String originalString, int targetLength)
  {
    // Makes the same cut as truncateTo20, with targetLength as the width budget; null and empty
    // input are returned as they are.
    String result = originalString;
    if (originalString == null || "".equals(originalString))
    {
      return originalString;
    }
    else
    {
      StringBuffer buff = new StringBuffer();
      int count[] = new int[] {targetLength};
      for (int i = 0; i < count[0]; i++)
      {
        String temp = originalString.substring(i, i + 1);
        buff.append(temp);
        // 如果是汉字，占2个字符的宽度
        if (temp.matches("[\u4e00-\u9fa5]"))
        {
          count[0]--;
        }
      }
      result = buff.toString();
    }
    return result;
  }

  /**
   * Characters in U+4E00 to U+9FA5 count as 2 and everything else as 1, so "ab中" measures 4; each
   * character is tested as a one-character regex match, so other CJK ranges and full-width symbols
   * count as 1.
   */
  public static int chineseAwareLength(String originalString)
  {
    int count = 0;
    for (int i = 0; i < originalString.length(); i++)
    {
      String temp = originalString.substring(i, i + 1);
      // 如果是汉字，占2个字符的宽度
      if (temp.matches("[\u4e00-\u9fa5]"))
      {
        count = count + 2;
      }
      else
      {
        count++;
      }
    }
    return count;
  }

  /**
   * 判断是否是数字
   * 
   * @param str
   * @return
   */
  @SuppressWarnings("unused")
  private static boolean isNumeric(String str)
  {
    // [0-9]* also matches the empty string, so "" returns true, while signs and decimal points
    // return false.
    Pattern pattern = Pattern.compile("[0-9]*");
    Matcher isNum = pattern.matcher(str);
    if (isNum.matches())
    {
      return true;
    }
    return false;
  }

  /**
   * 提取字符串中最后一段字母和最后一段数字，以"|"连接
   * 
   * @param input
   * @return
   */
  private static String extractKeywords(String input)
  {
    // Each while loop keeps only its last match, so "ab12cd3.5" gives "cd|3.5"; when there are no
    // letters or no numbers that side stays empty, e.g. "42" gives "|42".
    String result = "";
    String pri = "";
    String sub = "";
    Matcher numberMatcher = numberPattern.matcher(input);
    Matcher letterMatcher = letterPattern.matcher(input);
    while (letterMatcher.find())
    {
      pri = letterMatcher.group();
    }
    while (numberMatcher.find())
    {
      sub = numberMatcher.group();
    }
    result = pri + "|" + sub;
    return result;
  }

  /**
   * 写文件
   * 
   * @param fileName
   * @param data
   * @param size
   */
  public static void writeToSdCard(String fileName, byte[] data, int size)
  {
    // 在下载线程中调用在缓存目录写入文件的子线程，避免阻塞下载
    // 在子线程中，不能使用非final的局部变量，因此值只好传到类中
    new Thread(new SdCardFileWriter(fileName, data, size)).start();
  }

  /**
   * 保存文件到specifiedDir
   * 
   * @param specifiedDir
   * @param finalFileName
   * @param data
   * @param readLen
   * @throws IOException
   */
  private static void saveFile(String specifiedDir, String finalFileName, byte[] data, int readLen)
      throws IOException
  {
    // mkdir creates only the last path level, so specifiedDir's parent must already exist; an
    // existing file is deleted and recreated, and then the first readLen bytes of data are
    // written.
    File dir = new File(specifiedDir);
    File file = new File(specifiedDir + "/" + finalFileName);
    // 如果文件夹不存在，则创建
    if (!dir.exists())
    {
      dir.mkdir();
    }
    // 如果文件已存在，先删除旧文件
    if (file.exists())
    {
      file.delete();
    }
    // 创建新文件
    file.createNewFile();
    // try-with-resources closes the stream even if write throws, and the IOException still reaches
    // the caller.
    try (FileOutputStream outStream = new FileOutputStream(file))
    {
      outStream.write(data, 0, readLen);
    }
  }

  /**
   * 在新线程中下载fullUrl的数据，完成后回调
   * 
   * @param fullUrl
   * @param callback
   */
  public static void downloadAsync(String fullUrl, ByteCallback callback)
  {
    // Returns at once; ByteDownloader calls back on its own thread, not on the caller's.
    new Thread(new ByteDownloader(fullUrl, callback)).start();
  }

  /**
   * 创建HTTP连接并读取全部数据，出错时返回null
   * 
   * @param fullUrl
   * @return
   */
  public static byte[] downloadBytes(String fullUrl)
  {
    // Runs on the calling thread with caches allowed and no timeout set, so it blocks until the
    // server answers or the connection fails.
    HttpURLConnection conn = null;
    InputStream inStream = null;
    int readLen = 0; /* 读取到的数据长度 */
    try
    {
      System.err.println("download:" + fullUrl);
      conn = (HttpURLConnection) new URL(fullUrl).openConnection();
      conn.setDoInput(true);
      conn.setDoOutput(false);
      conn.setUseCaches(true);
      // 建立Http连接
      conn.connect();
      // 创建字节流，读取数据
      inStream = conn.getInputStream();
      // 从inStream可读
      byte[] buffer = readAll(inStream);
      readLen = buffer.length;
      // 断开连接
      conn.disconnect();
      return buffer;
    }
    catch (Exception e)
    {
      // Any failure, including an HTTP error status that makes getInputStream throw, gives null
      // rather than an empty array.
      return null;
    }
    finally
    {
      if (null != inStream)
      {
        try
        {
          inStream.close();
        }
        catch (Exception e)
        {
        }
      }
    }
  }

  /**
   * 加载图片到ImageView
   * 
   * @param fullUrl
   * @param dest
   * @param uiHandler
   */
  public static void loadImage(final String fullUrl, final ImageView dest,
      final Handler uiHandler)
  {
    // With an empty URL no thread is started, so cb is never invoked and dest keeps its current
    // image.
    final ImageViewCallback cb = new ImageViewCallback(uiHandler, dest);
    if (fullUrl.length() != 0)
    {
      // 另一线程读文件，以避免UI线程出现IO
      new Thread(new FileOrNetworkLoader(fullUrl, cb)).start();
    }
  }

  /**
   * 从资源中加载文本文件，一次性加载，不建议读入大文件
   */
  private static void loadAssetText(String path, TextCallback callback)
  {
    // The callback runs on the worker thread started here, not on the caller's thread.
    new Thread(new TextAssetLoader(path, callback)).start();
  }

  /**
   * 读取asset下的文件并解析成string
   * 
   * @param path
   * @return
   */
  public static String readAssetText(String path)
  {
    // Lines are joined without separators, so "a\nb" reads as "ab"; on failure the method returns
    // whatever was read so far, or "" if opening the asset failed.
    String result = "";
    try
    {
      InputStream is = MyApplication.getInstance().getResources().getAssets().open(path);
      InputStreamReader in = new InputStreamReader(is, "utf-8");
      BufferedReader br = new BufferedReader(in);
      String line = "";
      while ((line = br.readLine()) != null)
      {
        result += line;
      }
      br.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return result;
  }

  private static String readProperty(String propertyFile, String key)
  {
    // Reads cacheDir/<propertyFile>.properties and scans every entry for a key equal to key;
    // returns null when the file is missing or unreadable, or has no such key.
    File binFile = new File(cacheDir + "/" + propertyFile + ".properties");
    Properties properties = new Properties();
    String result = null;
    try
    {
      try (FileInputStream in = new FileInputStream(binFile))
      {
        properties.load(in);
      }

      Set<Map.Entry<Object, Object>> set = properties.entrySet();

      for (Map.Entry<Object, Object> entry : set)
      {
        if (entry.getKey().toString().equals(key))
        {
          result = (String) entry.getValue();
        }
      }
    }
    catch (Exception e)
    {

      System.err.println("不能读取属性文件. " + "请确保.properties在CLASSPATH指定的路径中");
    }
    return result;
  }

  /**
   * 判断缓存目录中的文件是否存在
   * 
   * @return
   */
  private static boolean cacheFileExists(String propertyFileName)
  {
    // 取得缓存文件名
    File binFile = new File(cacheDir + "/" + propertyFileName);
    // Checks the name exactly as given under cacheDir; unlike readProperty, it does not add
    // ".properties".
    return binFile.exists();
  }

  public static String getMetaDataString(String key, Context context)
  {
    // Returns "" when the package lookup fails, and null when the meta-data holds no string under
    // key.
    String result = "";
    try
    {
      ApplicationInfo info =
          context.getPackageManager().getApplicationInfo(context.getPackageName(),
              PackageManager.GET_META_DATA);
      result = info.metaData.getString(key);
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    return result;
  }

  public static void fetchAsync(String url, ByteCallback callback)
  {
    new Thread(new NetworkDownloader(url, callback)).start();
  }

  /**
   * 下载文件到本地路径，完成后调用DownloadListener
   */
  public static void downloadFile(String netPath, String savePath, String fileName, DownloadListener listener)
      throws IOException
  {
    // Runs on the calling thread with a 5-second connect timeout; a failure to connect propagates
    // as an IOException.
    HttpURLConnection conn = (HttpURLConnection) new URL(netPath).openConnection();
    conn.setConnectTimeout(5000);
    conn.setDoInput(true);
    conn.setDoOutput(false);
    conn.setUseCaches(true);
    // 建立Http连接
    conn.connect();
    // 创建字节流，读取数据
    int readLen;
    // getContentLength() is -1 when the server sends no length; in that case nothing is read or
    // saved and listener is not called.
    if (conn.getContentLength() >= 0)
    {
      byte[] data = readStream(conn, netPath);
      readLen = data.length;
      // readStream returns an empty array on read errors, and an empty body is skipped the same
      // way, so onComplete fires only after a non-empty file has been written.
      if (readLen != 0)
      {
        File file = new File(savePath + "/" + fileName);
        File dir = new File(savePath);
        // 如果文件夹不存在，则创建
        if (!dir.exists())
        {
          dir.mkdir();
        }
        // 如果文件已存在，先删除旧文件
        if (file.exists())
        {
          file.delete();
        }
        // 创建新文件
        file.createNewFile();
        try (FileOutputStream outStream = new FileOutputStream(file))
        {
          outStream.write(data, 0, readLen);
        }
        listener.onComplete();
      }
    }
  }

  /**
   * 从SD卡缓存读取数据，没有缓存则从网络下载
   */
  private static void loadCachedOrDownload(final String url, final ByteCallback callback)
  {
    // 另一线程读文件，以避免UI线程出现IO
    new Thread(new CachedFileLoader(url, callback)).start();
  }

  /**
   * 异步加载图片，完成之后调用
   */
  private static void loadAsync(final String url, final ByteCallback callback)
  {
    // Works like loadImage but hands raw bytes to callback; an empty url starts nothing, and
    // callback is never called.
    if (url.length() != 0)
    {
      // 另一线程读文件，以避免UI线程出现IO
      new Thread(new FileOrNetworkLoader(url, callback)).start();
    }
  }

  /**
   * 从SD卡缓存加载图片到ImageView，没有缓存则启动下载线程
   */
  public static void loadLocalOrDownloadImage(final String netPath, final ImageView img,
      final Handler uiHandler)
  {
    if (netPath.length() != 0)
    {
      InputStream inStream = null;
      // The cache name keeps the slash found by lastIndexOf, so a URL ending in "/a.png" maps to
      // "/sdcard/tljr/" + "/a.png".
      File cachedFile =
          new File(sdcardDir + netPath.substring(netPath.lastIndexOf("/"), netPath.length()));
      // When the file is missing, only a CacheWriteTask is started with netPath, and img is not
      // updated in that branch.
      if (cachedFile.exists())
      {
        System.out.println("本地读取");
        try
        {
          inStream = new FileInputStream(cachedFile);
          // 将数据存入内存
          byte[] data = new byte[inStream.available()];
          inStream.read(data);
          inStream.close();
          Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
          // The bitmap is posted to uiHandler so img is set on that handler's thread; bytes that
          // don't decode give a null bitmap.
          uiHandler.post(new ImageSetTask(img, bmp));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          if (inStream != null)
          {
            try
            {
              inStream.close();
            }
            catch (IOException e)
            {
              e.printStackTrace();
            }
          }
        }
      }
      else
      {
        // 文件未被缓存过，重新下载
        new Thread(new CacheWriteTask(netPath)).start();
      }
    }
  }
}
