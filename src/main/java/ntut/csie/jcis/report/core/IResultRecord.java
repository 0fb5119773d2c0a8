package ntut.csie.jcis.report.core;

import java.io.Serializable;

/**
 * Builder執行結果的紀錄。 每一筆紀錄就代表著一行 的Log，內容是執行過程中Builder印出來的的Log，
 * 或AspectJ利用Advice攔截到Exception後保存部分 內容的紀錄。
 * 
 * 
 */
public interface IResultRecord extends Serializable {

	/**
	 * 設定執行test case的類別，若該類別屬於一個package，則設定該package名稱
	 * 
	 * @param packageName
	 *            所屬的package名稱
	 */
	public void setPackageName(String packageName);

	/**
	 * 傳回取得執行test case的類別，若該類別屬於一個package，則回傳該package名稱
	 * 
	 * @return 執行test case的類別所屬的package名稱
	 */
	public String getPackageName();

	/**
	 * 設定執行的類別Builder
	 * 
	 * @param builderName
	 *            Builder名稱
	 */
	public void setBuilderName(String builderName);

	/**
	 * 傳回執行的類別Builder
	 * 
	 * @return Builder名稱
	 */
	public String getBuilderName();

	/**
	 * 設定執行test case的類別名稱
	 * 
	 * @param className
	 *            類別名稱
	 */
	public void setClassName(String className);

	/**
	 * 傳回執行test case的類別名稱
	 * 
	 * @return 類別名稱
	 */
	public String getClassName();

	/**
	 * 設定執行的方法。
	 * 
	 * @param methodName
	 *            方法名稱
	 */
	public void setMethodName(String methodName);

	/**
	 * 傳回執行的方法。
	 * 
	 * @return 方法名稱
	 */
	public String getMethodName();

	/**
	 * 設定例外訊息。
	 * 
	 * @param exceptionMsg
	 *            例外訊息
	 */
	public void setExcpetionMessage(String exceptionMsg);

	/**
	 * 傳回例外訊息。
	 * 
	 * @return 例外訊息
	 */
	public String getExceptionMessage();

	/**
	 * 設定有可能引起例外的方法鏈。
	 * 
	 * @param tracePath
	 *            方法鏈
	 */
	public void setTracePath(String tracePath);

	/**
	 * 傳回有可能引起例外的方法鏈。
	 * 
	 * @return 方法鏈
	 */
	public String getTracePath();

	/**
	 * 設定執行方法的時間。
	 * 
	 * @param executedTime
	 *            執行的時間
	 */
	public void setExecutedTime(String executedTime);

	/**
	 * 傳回執行方法的時間。
	 * 
	 * @return 執行的時間
	 */
	public String getExecutedTime();

	/**
	 * 設定發生的時間。
	 * 
	 * @param happenTime
	 *            發生的時間
	 */
	public void setHappendTime(String happenTime);

	/**
	 * 取得發生的時間。
	 * 
	 * @return 發生的時間
	 */
	public String getHappendTime();

	/**
	 * 取得news所對應的文字敘述。
	 * 
	 * @return 文字敘述
	 */
	public String getXmlString();
}
