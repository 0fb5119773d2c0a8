/*
 * Reads a space-separated user file once, at construction, into a map keyed by account ID, then
 * answers ID lookups and full listings from that map without reading the file again.
 */
package ntut.csie.jcis.account.core.internal;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ntut.csie.jcis.account.core.IAccount;
import ntut.csie.jcis.account.core.IActor;

public class FileSearcher implements IAccountSearcher {

	private String _userFilePath = "";
	
	public FileSearcher(String userFilePath) throws FileNotFoundException {
		_userFilePath = userFilePath;
		// A missing file throws FileNotFoundException here, before any line is read.
		BufferedReader reader = new BufferedReader(new FileReader(userFilePath));
		try {
			String line = null;
			// 每行格式：以空白分隔的三個欄位，第一欄為帳號 ID
			while((line = reader.readLine()) != null) {
				// Fields are split on single spaces. A line with fewer than three fields, such as a
				// blank line, is skipped.
				String [] accountData = line.split(" ");
				if (accountData.length < 3)
					continue;
				IAccount account = new Account(accountData[0], accountData[1], accountData[2], false, false);
				// A later line with the same ID replaces the earlier account.
				_userMap.put(accountData[0], account);		
			}
		} catch ( IOException e) {
			// A read error is only printed; accounts read before it stay loaded and the
			// constructor returns normally.
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Field initializers run before the constructor body, so this map exists when the loop fills
	 * it.
	 */
	private Map <String, IActor> _userMap= new HashMap <String, IActor>();
	
	public IAccount getAccountByID(String id) {
		return (IAccount) _userMap.get(id);
	}

	public List<IActor> getAllAccount() {
		// Order follows the hash map, not the file.
		List <IActor> list  = new ArrayList<IActor>();
		Iterator<IActor> ir = _userMap.values().iterator();
		while (ir.hasNext()) {
			list.add(ir.next());
		}
		return list;
	}

	public List<IActor> getAccountByName(String Name) {
		throw new RuntimeException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	}

}
