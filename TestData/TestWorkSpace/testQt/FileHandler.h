#ifndef FILEHANDLER_H
#define FILEHANDLER_H
#endif
