/*
 * Room operations on IconData rows keyed by res: reading, checking existence, inserting, updating,
 * deleting.
 */
package com.example.iconpacksblack.database;

import java.util.List;

public interface IconDataDao {
    void delete(IconData iconData);

    List<IconData> getAll();

    List<IconData> getAllIconInPack(String drawableName);

    IconData getIconData(int res);

    void insert(IconData iconData);

    boolean isExist(int res);

    void update(IconData iconData);
}
